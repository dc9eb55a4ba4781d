/*
 * Plays a video and keeps a list of frames taken from it. initContent loads the video into the
 * VideoView, subscribes the fragment to the view model, starts the view model reading the video,
 * and binds a RecyclerView adapter built from the view model's frames list. Callbacks such as
 * onFrameAdded and onFrameUpdated then edit that adapter list in place. Buttons, the slider and
 * the toolbar are wired in onViewCreated, deletes run on the view model's executor, and a launcher
 * for sharing an image is registered in onCreate.
 */
package com.tools.screenshot.editor.video.frameExtractor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.EditVideoActivity;
import com.tools.screenshot.player.VideoViewPresenter;
import com.tools.screenshot.player.VideoPlayerViewer;

import e.a.a.c.data.DataSourceBase;
import app.thread.task.CallableTask;
import app.cache.text.StringResourceTextSource;
import app.analytics.AnalyticsEvent;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ItemWrapper;
import app.recycler.click.RecyclerItem;
import app.ui.recycler.item.LayoutItem;
import app.tiles.review.InAppReviewObserver;
import app.data.live.DisplayUnit;
import app.screenshot.core.databinding.FragmentVideoFrameExtractorBinding;
import app.screenshot.core.editor.video.frames.DeleteFrameListener;
import app.screenshot.core.editor.video.frames.DeleteFrameTask;
import app.screenshot.core.editor.video.frames.ExtractFrameClickListener;
import app.screenshot.core.editor.video.frames.FrameClickListener;
import app.screenshot.core.editor.video.frames.FrameDeleteResultCallback;
import app.editor.video.frame.ui.FrameItem;
import app.screenshot.core.editor.video.frames.FrameItemCallbacks;
import app.screenshot.core.editor.video.frames.FrameMatcher;
import app.screenshot.core.editor.video.frames.FrameRestoreCallbacks;
import app.screenshot.core.editor.video.frames.MediaLoadErrorListener;
import app.screenshot.core.editor.video.frames.NavigationClickListener;
import app.screenshot.core.editor.video.frames.PlayPauseClickListener;
import app.screenshot.core.editor.video.frames.ShareResultCallback;
import app.screenshot.core.editor.video.frames.SliderListener;
import app.screenshot.core.media.MediaLoadCallbacks;
import app.player.scale.glide.UriMediaSource;
import lib.media.player.view.video.loader.source.VideoSourceLoader;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import app.media2.AppHelper;

public class VideoFrameExtractorFragment extends Hilt_VideoFrameExtractorFragment implements
  MediaLoadCallbacks, FrameItemCallbacks, FrameRestoreCallbacks, VideoPlayerViewer {

  public static final int DEFAULT_VALUE = 0;

  /** Read by the frame predicates; it holds no state. */
  public static final int CLASS_INIT = 0;

  @Inject
  public VideoViewPresenter videoViewPresenter;

  @Inject
  public DataSourceBase dataSource;

  @Inject
  public InAppReviewObserver inAppReviewObserver;

  /**
   * Launching it sends the given image Uri through ShareImageContract, with the outcome going to
   * ShareResultCallback.
   */
  public ActivityResultLauncher<Uri> shareLauncher;
  /**
   * Only valid between onCreateView and onDestroyView, which clears it.
   */
  public FragmentVideoFrameExtractorBinding binding;
  public VideoFrameExtractorViewModel viewModel;
  public BindingRecyclerViewAdapter adapter;

  @Override
  public Uri getVideoUri() {
    // Requires the host to be EditVideoActivity; the cast fails for any other activity.
    return ((EditVideoActivity) requireActivity()).videoUri;
  }

  @Override
  public void navigateUp() {
    AppHelper.navigateUp(this);
  }

  @Override
  public void finishActivity() {
    // Goes through the same AppHelper.navigateUp call as navigateUp.
    AppHelper.navigateUp(this);
  }

  @Override
  public void initContent() {
    VideoSourceLoader loader = VideoSourceLoader.INSTANCE;
    VideoView videoView = binding.videoView;
    Uri uri = getVideoUri();
    // FIT_CENTER keeps the whole frame visible; load errors go to MediaLoadErrorListener, which is
    // given this fragment.
    loader.load(videoView, new UriMediaSource(uri), ImageView.ScaleType.FIT_CENTER, new MediaLoadErrorListener(this), new app.editor.video.frame.ui.PlayerSetup(this));
    LifecycleOwner owner = getViewLifecycleOwner();
    // Subscribed before setSource starts the background read, so the fragment is registered when
    // results come back.
    getViewModel().observe(owner, this);

    getViewModel().setSource(getVideoUri());

    // The adapter is built from the view model's list, which lives as long as the view model
    // rather than the view.
    List<RecyclerItem> frames = viewModel.frames;
    ArrayItemList itemList = new ArrayItemList(frames);
    LayoutItem frameLayout = FrameItem.LAYOUT;
    ItemWrapper itemWrapper = new ItemWrapper(frameLayout);
    BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter(itemList, itemWrapper);
    this.adapter = adapter;
    adapter.listener = new FrameClickListener(this);
    DeleteFrameListener deleteFrameListener = new DeleteFrameListener(this);
    // Clicks on a child view with id delete_frame go to DeleteFrameListener; other item clicks go
    // to FrameClickListener.
    adapter.childClickListeners.put(R.id.delete_frame, deleteFrameListener);
    binding.frames.setAdapter(this.adapter);
  }

  public VideoFrameExtractorViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs in onAttach, which precedes onCreate, so a null here fails fast.
    Objects.requireNonNull(dataSource);

    // Scoped to this fragment, so the same view model and its frames survive configuration
    // changes.
    viewModel = new ViewModelProvider(this).get(VideoFrameExtractorViewModel.class);

    // Shared-axis Z transitions run forward (true) on enter and exit, backward (false) on return
    // and reenter.
    setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
    setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
    setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

    // The Activity Result API requires registration before the fragment is started, so it happens
    // here rather than on click.
    shareLauncher = registerForActivityResult(new ShareImageContract(), new ShareResultCallback(this));
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root itself.
    binding = FragmentVideoFrameExtractorBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onLoadMediaFailed() {
    AppHelper.showToastFromResource(
      requireContext(),
      new StringResourceTextSource(R.string.loading_media_failed_message)
    );
    // Finishes the whole activity, since there is no video to work on.
    requireActivity().finish();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    binding.playPause.setOnClickListener(new PlayPauseClickListener(this));

    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    // Horizontal list in portrait, vertical list otherwise
    layoutManager.setOrientation((view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0) ^ 1);
    binding.frames.setLayoutManager(layoutManager);
    Context context = view.getContext();
    boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    // Spacing goes on the right in portrait, where the list scrolls horizontally, and on the
    // bottom otherwise.
    binding.frames.addItemDecoration(portrait ?
      new SpacingItemDecoration(SpacingItemDecoration.SPACING, 0) : new SpacingItemDecoration(0, SpacingItemDecoration.SPACING));
    binding.extractFrameButton.setOnClickListener(new ExtractFrameClickListener(this));
    binding.slider.addOnChangeListener(new SliderListener(this));
  }

  @Override
  public void onDestroyView() {
    // Dropped so the fragment holds no views after they are destroyed; it stays null until the
    // next onCreateView.
    binding = null;
    super.onDestroyView();
  }

  public final void deleteFrame(Uri frameUri) {
    VideoFrameExtractorViewModel viewModel = this.viewModel;
    // The delete runs on the view model's executor and FrameDeleteResultCallback gets its result
    // with the same Uri; this method returns without waiting.
    CallableTask.submit(viewModel.executor, new DeleteFrameTask(viewModel, frameUri)).then(new FrameDeleteResultCallback(viewModel, frameUri));
    // Throws if the fragment is detached, so the event below is only sent while attached.
    requireContext();
    // The event is sent as soon as the delete is submitted, not after it succeeds.
    AnalyticsEvent deleteEvent = AppHelper.createAdBuilder();
    deleteEvent.eventName = "delete";
    deleteEvent.params.bundle.putString("content_type", "image");
    deleteEvent.send();
  }

  public static class ShareImageContract extends ActivityResultContract<Uri, Object> {
    @Override
    public Intent createIntent(Context context, Uri photoUri) {
      // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content Uri passed in
      // EXTRA_STREAM.
      return new Intent(Intent.ACTION_SEND)
        .setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, photoUri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    public Object parseResult(int resultCode, @Nullable Intent intent) {
      return null;
    }
  }

  public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 8dp in pixels, computed once when the class loads.
     */
    public static final int SPACING = DisplayUnit.DP.toPx(8);

    public final int right;
    public final int bottom;

    public SpacingItemDecoration(int right, int bottom) {
      this.right = right;
      this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      // No spacing after the last item
      if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
        // With five items, the view at position 4 gets no offset and positions 0 to 3 get right
        // and bottom.
        outRect.right = right;
        outRect.bottom = bottom;
      }
    }
  }

  @Override
  public void onFrameUpdated(FrameItem updatedFrame) {
    BindingRecyclerViewAdapter adapter = this.adapter;
    FrameMatcher matcher = FrameMatcher.INSTANCE;
    // replace returns the index FrameMatcher matched, negative when none matched, in which case
    // nothing is redrawn.
    int index = adapter.items.replace(updatedFrame, matcher);
    if (index >= 0) {
      adapter.notifyItemChanged(index);
    }
  }


  @Override
  public void onFrameAdded(FrameItem frameItem) {
    BindingRecyclerViewAdapter adapter = this.adapter;
    // Newest frames go to the front, and scrolling to 0 keeps the new one in view.
    adapter.items.insert(0, frameItem);
    adapter.notifyItemInserted(0);
    binding.frames.scrollToPosition(0);
  }
}
