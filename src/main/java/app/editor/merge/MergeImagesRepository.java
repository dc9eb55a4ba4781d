/*
 * Declares the data operations behind image merging (loading, removing, merging and saving)
 * together with lifecycle hooks. The OnLifecycleEvent annotations let an observed Lifecycle call
 * each hook for its matching event.
 */
package app.editor.merge;

import android.net.Uri;

import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergedImage;
import app.lifecycle.observer.LifecycleObserver;
import app.recycler.click.RecyclerItem;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public interface MergeImagesRepository extends LifecycleObserver {
	List<RecyclerItem> loadMergeableImages(List<String> uris);

	/**
	 * Returns nothing; loaded items reach the caller only through the callback.
	 */
	void loadImages(ActivityResultCallback<List<RecyclerItem>> callback);

	List<RecyclerItem> removeImageAt(int position);

	MergedImage createImage(ImageLayout layout);

	Uri saveImage(MergedImage image);

	MergeResult createMergeResult(int width, int height);

	/**
	 * ON_ANY makes onAnyEvent run for every lifecycle event, in addition to the hook for that
	 * specific event.
	 */
	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
	void onAnyEvent();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
	void onCreate();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
	void onDestroy();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
	void onPause();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
	void onResume();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
	void onStart();

	@Override
	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
	void onStop();
}
