/*
 * Shared stateless failure listener that logs a failed asset pack sync through the
 * AssetPackManager logger, appending the exception's string form.
 */
package play.assetpacks.download;

import ext.vendor.mobile.play.kit.tasks.OnFailureListener;

public final class SyncErrorLogger implements OnFailureListener {
    public static final OnFailureListener INSTANCE = new SyncErrorLogger();

    @Override
    public final void onFailure(Exception exception) {
        AssetPackManager.LOG.log(5, String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
}
