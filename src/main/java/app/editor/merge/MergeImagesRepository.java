package app.editor.merge;

import android.net.Uri;

import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergedImage;
import app.lifecycle.observer.LifecycleObserver;
import app.recycler.click.RecyclerItem;

import c.a.e.b_2;

import java.util.List;

/**
 * Data side of the merge screen: it loads, removes, merges and saves images, and receives each
 * lifecycle event.
 */
public interface MergeImagesRepository extends LifecycleObserver {
	List<RecyclerItem> loadMergeableImages(List<String> uris);

	void loadImages(b_2<List<RecyclerItem>> callback);

	/**
	 * The returned list is what the caller shows as the selected images.
	 */
	List<RecyclerItem> removeImageAt(int position);

	MergedImage createImage(ImageLayout layout);

	Uri saveImage(MergedImage image);

	MergeResult createMergeResult(int width, int height);

	@Override
	@c.s.u(c.s.h_2.a_2.ON_ANY)
	void onAnyEvent();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_CREATE)
	void onCreate();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_DESTROY)
	void onDestroy();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_PAUSE)
	void onPause();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_RESUME)
	void onResume();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_START)
	void onStart();

	@Override
	@c.s.u(c.s.h_2.a_2.ON_STOP)
	void onStop();
}
