/*
 * Keeps two immutable sets of hashed device ids: the one-entry testDeviceHashes, and
 * testDeviceHashList, which a static initializer builds from that set plus two more hashes.
 */
package app.consent;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Hashed device ids.
 */
public abstract class ConsentTestDevices {
    public static final Set<String> testDeviceHashes = ImmutableSet.of(

            "D89E8AA819D4DD40B7CC83D165D3D994"
    );

    public static final Collection<String> testDeviceHashList;

    static {
        Set<String> set = new HashSet<>(testDeviceHashes);

        set.add("98612BBF1433B7833F375AE392714233");

        set.add("57175DAD99C62E3DAE3F2B62DA19D4FB");

        // Copying into an immutable set freezes the union so callers cannot change it.
        testDeviceHashList = ImmutableSet.copyOf(set);
    }

}
