/*
 * Screen that compresses one video: it builds its view binding by hand, wires the toolbar, slider
 * and start button to listeners, and registers itself with the view model as the CompressVideoView
 * that receives results. initContent loads a frame and asks the view model for the video's
 * metadata and options, which come back through showResult to fill the title and both drop-downs.
 * While a compression runs, the view model's started flag decides whether navigating up cancels or
 * leaves, and progress callbacks drive the progress indicator. Success opens a share dialog for
 * the output uri; failures show a toast, and a failed load also leaves the screen.
 */
package com.tools.screenshot.editor.video.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import app.media2.AppHelper;
import androidx.transition.TransitionManager;

import e.a.a.c.data.DataSourceBase;
import app.lifecycle.owner.FragmentOwner;
import app.cache.text.StringResourceTextSource;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentCompressVideoBinding;
import com.tools.screenshot.model.Media;
import media.ui.handlers.ShareMediaDialog;

import editor.video.compress.CompressCompressClickListener;
import editor.video.compress.CompressOptions;
import editor.video.compress.CompressResult;
import editor.video.compress.CompressSliderFormatter;
import editor.video.compress.CompressStartClickListener;
import editor.video.compress.CompressVideoView;
import editor.video.compress.DialogCancelClickListener;
import editor.video.compress.OriginalVideoMetadata;
import editor.video.compress.QualityItemClickListener;
import editor.video.compress.ResolutionItemClickListener;
import editor.video.compress.SliderChangeListener;

import java.util.Locale;
import java.util.Objects;

/**
 * Fragment for compressing a video. It owns the view binding only between onCreateView and onDestroyView, so
 * any callback arriving outside that span would find binding null.
 */
public class CompressVideoFragment extends Hilt_CompressVideoFragment implements CompressVideoView {

    public static final int INITIAL_VALUE = 0;
    public FragmentCompressVideoBinding binding;
    public ShareMediaDialog videoLauncher;
    public DataSourceBase viewModelFactory;
    /**
     * Scoped to this fragment, so it and its started flag outlive view rebuilds; it is created in
     * onCreate, before any view callback reads it.
     */
    public CompressVideoViewModel viewModel;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new CompressCompressClickListener(this));
        binding.slider.setLabelFormatter(new CompressSliderFormatter(this));
        Slider slider = binding.slider;
        // The change listener is added to the slider's listeners, after any added before.
        slider.addOnChangeListener(new SliderChangeListener(this));
        binding.button.setOnClickListener(new CompressStartClickListener(this));
        // Registers this fragment as the receiver of the view model's streams; calls such as
        // showResult and onProgress touch binding, and onCreateView has already set it by the time
        // this runs.
        viewModel.observe(new FragmentOwner(this), this);
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself stays alive, for example on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails with a NullPointerException if injection did not run; the base class injects in
        // onAttach, which the framework calls before onCreate.
        Objects.requireNonNull(viewModelFactory);
        // ViewModelProvider(this) takes this fragment's default factory, which the Hilt base class
        // overrides, and returns the same instance for as long as the fragment's view model store
        // lives.
        viewModel = new ViewModelProvider(this).get(CompressVideoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_compress_video, container, false);
        // Looks up every view of the layout; the first one missing is reported by its resource name.
        int id = R.id.button_compress_video;
        MaterialButton button = view.findViewById(R.id.button_compress_video);
        if (button != null) {
            id = R.id.cards_container;
            ConstraintLayout cardsContainer = view.findViewById(R.id.cards_container);
            if (cardsContainer != null) {
                id = R.id.custom_quality_slider;
                Slider qualitySlider = view.findViewById(R.id.custom_quality_slider);
                if (qualitySlider != null) {
                    id = R.id.label_original_video;
                    MaterialTextView labelOriginalVideo = view.findViewById(R.id.label_original_video);
                    if (labelOriginalVideo != null) {
                        id = R.id.label_quality;
                        MaterialTextView labelQuality = view.findViewById(R.id.label_quality);
                        if (labelQuality != null) {
                            id = R.id.label_resolution;
                            MaterialTextView labelResolution = view.findViewById(R.id.label_resolution);
                            if (labelResolution != null) {
                                id = R.id.label_target_video;
                                MaterialTextView labelTargetVideo = view.findViewById(R.id.label_target_video);
                                if (labelTargetVideo != null) {
                                    id = R.id.original_video_card;
                                    MaterialCardView originalVideoCard = view.findViewById(R.id.original_video_card);
                                    if (originalVideoCard != null) {
                                        id = R.id.original_video_metadata;
                                        MaterialTextView originalVideoMetadata = view.findViewById(R.id.original_video_metadata);
                                        if (originalVideoMetadata != null) {
                                            id = R.id.progress_compress;
                                            CircularProgressIndicator progressIndicator = view.findViewById(R.id.progress_compress);
                                            if (progressIndicator != null) {
                                                id = R.id.selected_quality;
                                                MaterialTextView selectedQuality = view.findViewById(R.id.selected_quality);
                                                if (selectedQuality != null) {
                                                    id = R.id.selected_resolution;
                                                    MaterialTextView selectedResolution = view.findViewById(R.id.selected_resolution);
                                                    if (selectedResolution != null) {
                                                        id = R.id.target_video_bit_rate_drop_down;
                                                        TargetVideoQualityDropDown qualityDropDown = view.findViewById(R.id.target_video_bit_rate_drop_down);
                                                        if (qualityDropDown != null) {
                                                            id = R.id.target_video_bit_rate_drop_down_layout;
                                                            TextInputLayout qualityDropDownLayout = view.findViewById(R.id.target_video_bit_rate_drop_down_layout);
                                                            if (qualityDropDownLayout != null) {
                                                                id = R.id.target_video_card;
                                                                MaterialCardView targetVideoCard = view.findViewById(R.id.target_video_card);
                                                                if (targetVideoCard != null) {
                                                                    id = R.id.target_video_resolution_drop_down;
                                                                    TargetVideoResolutionDropDown resolutionDropDown = view.findViewById(R.id.target_video_resolution_drop_down);
                                                                    if (resolutionDropDown != null) {
                                                                        id = R.id.target_video_resolution_drop_down_layout;
                                                                        TextInputLayout resolutionDropDownLayout = view.findViewById(R.id.target_video_resolution_drop_down_layout);
                                                                        if (resolutionDropDownLayout != null) {
                                                                            id = R.id.toolbar;
                                                                            MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                id = R.id.video_frame;
                                                                                AppCompatImageView videoFrame = view.findViewById(R.id.video_frame);
                                                                                if (videoFrame != null) {
                                                                                    // The layout root must be a CoordinatorLayout; any
                                                                                    // other root makes this cast throw a
                                                                                    // ClassCastException.
                                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                    binding = new FragmentCompressVideoBinding(root, button, cardsContainer, qualitySlider,
                                                                                            labelOriginalVideo, labelQuality, labelResolution, labelTargetVideo, originalVideoCard,
                                                                                            originalVideoMetadata, progressIndicator, selectedQuality, selectedResolution, qualityDropDown,
                                                                                            qualityDropDownLayout, targetVideoCard, resolutionDropDown, resolutionDropDownLayout, toolbar,
                                                                                            videoFrame);
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID assigned before a lookup, which is the one that returned null: if
        // cards_container is missing, id was set to R.id.cards_container just before that lookup,
        // so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initContent() {
        // Both the frame loading and the video uri come from the inherited edit-video fragment.
        loadVideoFrame(binding.image);
        Uri uri = getVideoUri();
        // The view model starts a background load only while its media state is null, so a rebuilt
        // view does not reload a video that is already loaded.
        viewModel.loadVideo(uri);
        // started is set true by the view model's compress; if a compression is still running when
        // a new view is built, the started event is sent again so the new view can reflect it.
        if (viewModel.started.get()) {
           viewModel.callbackLiveData.setValue(new CompressStartedEvent());
        }
    }

    @Override
    public void showResult(CompressResult state) {
        OriginalVideoMetadata info = state.source;
        // The title is the processed name plus the source size, e.g. width 1920 and height 1080
        // give "<name>, 1920 x 1080" in the default locale.
        binding.titleText.setText(String.format(Locale.getDefault(), "%s, %d x %d", e.i.a.a_2.d(info.name), info.width, info.height));
        CompressOptions options = state.options;
        // Each item listener captures these options, so a click is resolved against the same
        // options the drop-down was bound with.
        binding.resolutionDropDown.bind(options, new ResolutionItemClickListener(this, options));
        binding.qualityDropDown.bind(options, new QualityItemClickListener(this, options));
    }

    @Override
    public void onProgress(float progress) {
        // The indicator takes an int, so the float is rounded: 42.6 shows as 43 and 42.4 as 42.
        binding.progress.setProgress(Math.round(progress));
    }

    @Override
    public void onCompressed(Uri uri) {
        // The indicator is hidden before the share dialog opens, so the start button is visible
        // again behind it.
        setProgressVisible(false);
        videoLauncher.showShareDialog(requireContext(), Media.video(uri));
    }

    @Override
    public void navigateUp() {
        // A running compression is cancelled instead of leaving; setValue requires the main
        // thread, where navigation callbacks arrive.
        if (viewModel.started.get()) {
           viewModel.callbackLiveData.setValue(new CancelCompressEvent());
        } else {
           viewModel.callbackLiveData.setValue(new NavigateUpEvent());
        }
    }

     @Override
    public void onCompressStarted() {
        setProgressVisible(true);
    }

    @Override
    public void showDiscardDialog() {
        // Asks whether to discard the running work; the cancel listener gets this fragment to act
        // on the answer.
        e.g.b.c.b.DialogHelpers.discardChangesDialog(requireContext(), new DialogCancelClickListener(this))
           .create().show();
    }

    @Override
    public void onError() {
        setProgressVisible(false);
        // The toast is built with the application context rather than the fragment's.
        AppHelper.showToastFromResource(requireContext().getApplicationContext(), new StringResourceTextSource(R.string.unknown_error_message));
    }

    @Override
    public void onLoadFailed() {
        Context context = requireContext().getApplicationContext();
        // The string resource is resolved against the same application context, and the toast
        // stays up for the long duration after the screen is left.
        Toast.makeText(context, new StringResourceTextSource(R.string.loading_media_failed_message).resolve(context), Toast.LENGTH_LONG).show();
        AppHelper.navigateUp(this);
    }

    @Override
    public void onClose() {
        AppHelper.navigateUp(this);
    }

    public final String formatPercent(float progress) {
        // "%%" prints a literal percent sign, so 42.6 becomes "43 %".
        return String.format(Locale.getDefault(), "%d %%", Math.round(progress));
    }

    /** A load that gave no result: the video cannot be read, so the screen is left. */
    @Override
    public void showLoading() {
        onLoadFailed();
    }

    @Override
    public void hideLoading() {
        // Ends the progress state by bringing the start button back.
        setProgressVisible(false);
    }

    /** The compressed video's uri. */
    @Override
    public void showSourceUri(Uri uri) {
        onCompressed(uri);
    }

    @Override
    public void showError() {
        // Errors take the same path as a failed compression: progress hidden, then a generic error
        // toast.
        onError();
    }

    /** A compression that gave no result failed. */
    @Override
    public void showCancelled() {
        onError();
    }

    @Override
    public void showIdle() {
        // Idle means no compression running, so the start button is shown.
        setProgressVisible(false);
    }

    public final void setProgressVisible(boolean visible) {
        // A null transition means the default one, which animates the visibility changes below
        // inside the toolbar's scene.
        TransitionManager.beginDelayedTransition(binding.toolbar, null);
        if (visible) {
            binding.progress.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout while the indicator takes its
            // place.
            binding.button.setVisibility(View.INVISIBLE);
        } else {
            // GONE removes the indicator from layout entirely, so it takes no space while idle.
            binding.progress.setVisibility(View.GONE);
            binding.button.setVisibility(View.VISIBLE);
        }
    }
}
