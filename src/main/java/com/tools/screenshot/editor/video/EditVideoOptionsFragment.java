/*
 * Builds the first screen of the video editor: a two-column grid of operations shown beside a
 * frame of the video. onCreateView makes the view binding by hand and onDestroyView drops it. The
 * base class's onViewCreated calls initContent once storage access is available, and initContent
 * fills the grid. Each option pairs an icon, a label and a navigation action id, and the four
 * cut-and-mute variants also carry an argument map naming the video and the operation to run. Here
 * navigating up finishes the activity, so leaving this screen closes the editor.
 */
package com.tools.screenshot.editor.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;

import app.recycler.click.ItemWrapper;
import app.recycler.click.RecyclerItem;
import app.recycler.click.ArrayItemList;
import app.main.core.databinding.EditVideoOptionsBinding;
import app.main.core.editor.video.EditVideoOption;
import app.main.core.editor.video.NavigateUpListener;
import app.main.core.editor.video.OptionListeners;
import app.main.core.editor.video.OptionSpanSizeLookup;
import app.main.core.editor.video.navigation.ActionDirections;

import java.util.ArrayList;
import java.util.HashMap;
import app.media2.AppHelper;

public class EditVideoOptionsFragment extends Hilt_EditVideoOptionsFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; initContent and the toolbar listener
     * read it within that window.
     */
    public EditVideoOptionsBinding binding;

    /**
     * Overrides the base class so that the back press registered there and a denied storage
     * permission both close the whole editor instead of calling AppHelper.navigateUp.
     */
    @Override
    public void navigateUp() {
        requireActivity().finish();
    }

    @Override
    public void finishActivity() {
        navigateUp();
    }

    @Override
    public void initContent() {
        loadVideoFrame(binding.videoFrame);
        // Two spans per row; OptionSpanSizeLookup decides for each item how many of the two spans
        // it takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new OptionSpanSizeLookup(this));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // List order is the on-screen order: trim, extract frame, mute, compress (only when the
        // Android 10 check is false), extract audio, cut in the middle. That gives six items on
        // older versions and five from Android 10 on.
        ArrayList<RecyclerItem> options = new ArrayList<>();
        EditVideoOption trimAction = new EditVideoOption(R.drawable.ic_content_cut_black_24dp,
                R.string.trim,
                R.id.action_editVideoOptionsFragment_to_cutMuteVideoFragment);
        // Trim, mute, extract audio and cut in the middle all lead to the same
        // cutMuteVideoFragment destination. The cutMuteOperationType value in each map tells that
        // screen which operation to perform, and the video goes along in its string form under
        // "videoUri".
        String trimVideoUri = getVideoUri().toString();
        CutMuteOperationType trimType = CutMuteOperationType.TRIM;
        HashMap trimArguments = new HashMap<>();
        if (trimVideoUri == null) {
            throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
        }
        trimArguments.put("videoUri", trimVideoUri);
        if (trimType == null) {
            throw new IllegalArgumentException("Argument \"cutMuteOperationType\" is marked as non-null but was passed a null value.");
        }
        trimArguments.put("cutMuteOperationType", trimType);
        // The built action is stored on the option; extract frame and compress get no action here
        // and carry only their destination id.
        trimAction.action = new ActionDirections(trimArguments, null).build();
        options.add(trimAction);
        EditVideoOption extractVideoFrameAction = new EditVideoOption(R.drawable.ic_photo_camera_black_24dp,
                R.string.extract_frame,
                R.id.action_editVideoOptionsFragment_to_videoFrameExtractorFragment);
        options.add(extractVideoFrameAction);
        EditVideoOption muteAction = new EditVideoOption(R.drawable.ic_baseline_volume_mute_24,
                R.string.mute,
                R.id.action_editVideoOptionsFragment_to_cutMuteVideoFragment);
        String muteVideoUri = getVideoUri().toString();
        CutMuteOperationType muteType = CutMuteOperationType.MUTE;
        HashMap muteArguments = new HashMap<>();
        if (muteVideoUri == null) {
            throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
        }
        muteArguments.put("videoUri", muteVideoUri);
        if (muteType == null) {
            throw new IllegalArgumentException("Argument \"cutMuteOperationType\" is marked as non-null but was passed a null value.");
        }
        muteArguments.put("cutMuteOperationType", muteType);
        muteAction.action = new ActionDirections(muteArguments, null).build();
        options.add(muteAction);
        EditVideoOption compressAction = new EditVideoOption(R.drawable.ic_baseline_photo_size_select_small_24,
                R.string.compress,
                R.id.action_editVideoOptionsFragment_to_compressVideoFragment);
        // On Android 10 and later the compress option is built but never added, so it cannot be
        // chosen.
        if (!AppHelper.isAndroid10OrLater()) {
            options.add(compressAction);
        }
        EditVideoOption extractAudioAction = new EditVideoOption(R.drawable.ic_baseline_music_note_24,
                R.string.extract_audio,
                R.id.action_editVideoOptionsFragment_to_cutMuteVideoFragment);
        String extractAudioVideoUri = getVideoUri().toString();
        CutMuteOperationType extractAudioType = CutMuteOperationType.EXTRACT_AUDIO;
        HashMap extractAudioArguments = new HashMap<>();
        if (extractAudioVideoUri == null) {
            throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
        }
        extractAudioArguments.put("videoUri", extractAudioVideoUri);
        if (extractAudioType == null) {
            throw new IllegalArgumentException("Argument \"cutMuteOperationType\" is marked as non-null but was passed a null value.");
        }
        extractAudioArguments.put("cutMuteOperationType", extractAudioType);
        extractAudioAction.action = new ActionDirections(extractAudioArguments, null).build();
        options.add(extractAudioAction);
        EditVideoOption cutMiddleAction = new EditVideoOption(R.drawable.ic_content_cut_black_24dp,
                R.string.cut_in_middle,
                R.id.action_editVideoOptionsFragment_to_cutMuteVideoFragment);
        String cutMiddleVideoUri = getVideoUri().toString();
        CutMuteOperationType cutMiddleType = CutMuteOperationType.CUT_MIDDLE;
        HashMap cutMiddleArguments = new HashMap<>();
        if (cutMiddleVideoUri == null) {
            throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
        }
        cutMiddleArguments.put("videoUri", cutMiddleVideoUri);
        if (cutMiddleType == null) {
            throw new IllegalArgumentException("Argument \"cutMuteOperationType\" is marked as non-null but was passed a null value.");
        }
        cutMiddleArguments.put("cutMuteOperationType", cutMiddleType);
        cutMiddleAction.action = new ActionDirections(cutMiddleArguments, null).build();
        options.add(cutMiddleAction);

        // ArrayItemList wraps the built list, and ItemWrapper supplies EditVideoOption.LAYOUT_ITEM
        // as the layout for every row.
        RecyclerViewAdapter adapter = new BindingRecyclerViewAdapter(new ArrayItemList(options), new ItemWrapper(EditVideoOption.LAYOUT_ITEM));
        adapter.listener = OptionListeners.DEFAULT;
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the binding is then put together by hand
        // from the looked-up children.
        View view = inflater.inflate(R.layout.fragment_edit_video_options, container, false);
        // Required children are looked up in turn; the first missing one is reported.
        int missingId = R.id.edit_video_options;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.edit_video_options);
        // For example, if the toolbar is absent, the recycler and the guideline are found,
        // missingId becomes R.id.toolbar, and the method throws a NullPointerException naming that
        // resource. If the recycler itself is absent, missingId keeps R.id.edit_video_options.
        if (recyclerView != null) {
            missingId = R.id.edit_video_options_guideline;
            Guideline guideline = (Guideline) view.findViewById(R.id.edit_video_options_guideline);
            if (guideline != null) {
                // The root is cast only after the first two lookups succeed, and it is passed
                // twice to the binding: once as its root and once in the slot after the guideline.
                ConstraintLayout root = (ConstraintLayout) view;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    AppCompatImageView videoFrame = (AppCompatImageView) view.findViewById(R.id.video_frame);
                    if (videoFrame != null) {
                        binding = new EditVideoOptionsBinding(root, recyclerView, guideline, root, toolbar, videoFrame);
                        return root;
                    }
                    missingId = R.id.video_frame;
                } else {
                    missingId = R.id.toolbar;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on, such as on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call runs first and may already call initContent, which is fine because the
        // binding was set in onCreateView; the toolbar's navigation click is then handed to a
        // NavigateUpListener built with this fragment.
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new NavigateUpListener(this));
    }
}
