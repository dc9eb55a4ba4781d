/*
 * Sends the client's package name, a chunk bundle built from the chunk number, session id, slice
 * id and total count, and an options bundle over the client's service connection; the reply is
 * routed to a ServiceCallback bound to the client and the completion callback.
 */
package play.assetpacks.download;

import android.os.RemoteException;

import ext.vendor.mobile.play.kit.internal.RemoteTask;
import ext.vendor.mobile.play.kit.tasks.TaskCompletion;

/**
 * Notifies the asset pack service that a chunk was transferred.
 *
 * @see AssetPackServiceClient
 */
public final class ChunkTransferredTask extends RemoteTask {
    public final AssetPackServiceClient manager;
    public final int chunkNumber;
    public final String sessionId;
    public final String sliceId;
    public final TaskCompletion callback;
    public final int totalChunks;

    public ChunkTransferredTask(
            AssetPackServiceClient manager,
            TaskCompletion parentCallback,
            int chunkNumber,
            String sessionId,
            String sliceId,
            int totalChunks,
            TaskCompletion callback) {
        // parentCallback goes to the RemoteTask base, while callback is the one that the service
        // reply or a RemoteException completes.
        super(parentCallback);
        this.manager = manager;
        this.chunkNumber = chunkNumber;
        this.sessionId = sessionId;
        this.sliceId = sliceId;
        this.totalChunks = totalChunks;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A RemoteException is logged and the callback is completed with the failure.
        try {
            // The connection's service is dereferenced directly, so the client must already hold a
            // bound service when execute runs.
            manager.connection.service.notifyChunkTransferred(
                    manager.packageName,
                    AssetPackServiceClient.chunkBundle(chunkNumber, sessionId, sliceId, totalChunks),
                    AssetPackServiceClient.optionsBundle(),
                    new ServiceCallback<>(manager, callback, (char[]) null));
        } catch (RemoteException e) {
            AssetPackServiceClient.LOG.c(e, "notifyChunkTransferred");
            callback.trySetException(new RuntimeException(e));
        }
    }
}
