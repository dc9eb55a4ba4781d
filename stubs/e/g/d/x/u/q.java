package e.g.d.x.u;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Stand-in for the Remote Config SDK's internal value of one parameter, kept as text with its
 * source.
 */
public class q implements FirebaseRemoteConfigValue {

    private final String value;

    private final int source;

    public q(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public long asLong() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        }
        String trimmed = value.trim();
        try {
            return Long.valueOf(trimmed);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "long"), e);
        }
    }

    /**
     * Returns the stored text even for a static source, unlike the SDK, which gives its string
     * default there and throws on a null value.
     */
    @Override
    public String asString() {
        return value;
    }

    @Override
    public int getSource() {
        return source;
    }
}
