package play.assetpacks.download;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.ag;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Play Core's internal client of the Play Store's asset pack service (in Play Core
 * 1.9.0 it is the package-private com.google.android.play.core.assetpacks.ar). There is no Play
 * Store here, so the connection has no bound service: every call fails with a RemoteException.
 */
public class AssetPackServiceClient {

    public static final ag LOG = new ag("AssetPackServiceImpl");

    /** The Play Core version code the requests carry. */
    public static final int PLAYCORE_VERSION_CODE = 10900;

    public final String packageName;

    public final Connection connection;

    public AssetPackServiceClient(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new Connection();
    }

    /** The request parameters that name one chunk of one slice of a pack in a download session. */
    public static Bundle chunkBundle(int sessionId, String moduleName, String sliceId, int chunkNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    /** The options sent with every request: the Play Core version and the formats it can unpack. */
    public static Bundle optionsBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", PLAYCORE_VERSION_CODE);
        bundle.putIntegerArrayList("supported_compression_formats", new ArrayList<>(Arrays.asList(0, 1)));
        bundle.putIntegerArrayList("supported_patch_formats", new ArrayList<>());
        return bundle;
    }

    /** The binding to the Play Store's service. */
    public static final class Connection {
        public final AssetModuleService service = new UnboundService();
    }

    /** The Play Store's asset module service. */
    public interface AssetModuleService {
        void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Object callback)
                throws RemoteException;
    }

    /** The service of a device without the Play Store: nothing is bound, so every call fails. */
    static final class UnboundService implements AssetModuleService {
        @Override
        public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Object callback)
                throws RemoteException {
            throw new RemoteException("The Play Store asset pack service is not available.");
        }
    }
}
