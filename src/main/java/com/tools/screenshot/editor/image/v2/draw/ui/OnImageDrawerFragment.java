/*
 * Lets the user draw, write text or erase over an image given by URI, with a bottom sheet of
 * drawing attributes, and can hand a result URI back to the previous screen. onCreate reads the
 * navigation arguments and gets the view model. onViewCreated wires the toolbar, draw view, the
 * Glide background load, both dropdowns, the size slider, the color toggle and the text watcher,
 * then finds the sheet's BottomSheetBehavior and asks the view model to load attributes from a
 * snapshot of the draw view. The view model pushes DrawAttributes back through bindDrawAttributes,
 * which refreshes the sheet and writes the chosen values onto the DrawView. The view-bound fields
 * are set in onCreateView or onViewCreated and nulled in onDestroyView, so they only hold a value
 * while the view exists.
 */
package com.tools.screenshot.editor.image.v2.draw.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;
import com.byox.drawview.views.DrawView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.Range;

import app.cache.navigation.SafeNavController;
import app.cache.image.ResourceImageSource;
import app.cache.image.TintedImageSource;
import app.cache.text.IntegerTextSource;
import app.cache.text.TextSource;
import app.ui.theme.ToolbarTinter;
import e.a.a.c.data.DataSourceBase;
import app.dropdown.ExposedDropdownHelper;
import com.tools.screenshot.R;
import app.databinding.FragmentDrawOnImageBinding;
import app.draw.attributes.DrawAttributes;
import app.draw.listeners.DiscardDialogListener;
import app.draw.listeners.DrawSizeSliderListener;
import app.draw.listeners.ExpandClickListener;
import app.draw.listeners.MenuItemListener;
import app.draw.listeners.ModeLabelMapper;
import app.draw.listeners.ModeSelectedListener;
import app.draw.listeners.NavigationClickListener;
import app.draw.listeners.OnImageDrawerArgs;
import app.draw.listeners.TextExtractor;
import app.draw.listeners.ToggleClickListener;
import app.draw.listeners.ToolLabelMapper;
import app.draw.listeners.ToolSelectedListener;
import app.draw.attributes.DrawMode;
import app.draw.attributes.DrawTool;
import app.draw.attributes.DrawSize;
import app.draw.view.DrawViewStateFactory;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;
import app.media2.AppHelper;

@AndroidEntryPoint
public class OnImageDrawerFragment extends Hilt_OnImageDrawerFragment implements DrawAttributesView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created with the fragment, not the view, so a single instance serves every Glide load, and
     * it reaches the current binding only when a load completes.
     */
    public final GlideImageListener imageSizeListener = new GlideImageListener();
    /**
     * Registered in onViewCreated against the view lifecycle owner, so the dispatcher drops it
     * when the view is destroyed; it is enabled from the start, so it intercepts every back press
     * while registered.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // A back press first collapses an expanded sheet; only when the sheet is not expanded
            // does it count as leaving the editor.
            final boolean expanded = BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.getState();
            if (expanded) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                List<?> drawMoves = binding.drawView.R;
                // A null or empty list from the draw view lets the user leave at once; any entries
                // make the user confirm through the discard dialog first.
                if (drawMoves == null || drawMoves.size() == 0) {
                    navigateBack();
                } else {
                    // The dialog listener holds this fragment, so the dialog's choice can act on
                    // the editor.
                    DiscardDialogListener listener = new DiscardDialogListener(OnImageDrawerFragment.this);
                    e.g.b.c.b.DialogHelpers.discardChangesDialog(requireContext(), listener).create().show();
                }
            }
        }
    };
    @Inject
    public DataSourceBase injector;
    public OnImageDrawerViewModel viewModel;
    public FragmentDrawOnImageBinding binding;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Both selectors are built in onViewCreated before the view model is observed, because
     * bindDrawAttributes calls select on them and would fail if they were still null.
     */
    public ExposedDropdownHelper modeSelector;
    public ExposedDropdownHelper toolSelector;
    public OnImageDrawerArgs imageArgs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarTinter.DEFAULT.applyPrimaryTint(this);
        // requireArguments throws if the fragment was created without an argument bundle; the
        // parsed args, including the image URI, outlive the view.
        imageArgs = OnImageDrawerArgs.fromBundle(requireArguments());
        // Scoped to this fragment, so the same view model survives a view re-creation such as a
        // rotation.
        viewModel = new ViewModelProvider(this).get(OnImageDrawerViewModel.class);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDrawOnImageBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no listener reaches views of a destroyed layout through these
        // fields.
        modeSelector = null;
        toolSelector = null;
        bottomSheetBehavior = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new MenuItemListener(this));
        binding.drawView.setOnDrawViewListener(new DrawViewListener());

        // Loads the image URI into the background image view; the listener resizes the draw view
        // to the decoded image once it is ready.
        Glide.with(this)
                .load(Uri.parse(imageArgs.getImageUri()))
                .listener(imageSizeListener)
                .into(binding.drawViewBackgroundImage);

        // Bottom sheet controls
        setupModeDropDown();
        // Each listener receives this fragment and reacts to user input on its control.
        binding.bottomSheetDrawAttrs.rangeSliderSize.addOnChangeListener(new DrawSizeSliderListener(this));
        binding.bottomSheetDrawAttrs.parentColor.setOnClickListener(new ToggleClickListener(this));
        setupToolDropDown();
        binding.bottomSheetDrawAttrs.textEditText.addTextChangedListener(new DrawTextWatcher());

        // The sheet must sit directly in a CoordinatorLayout whose behavior is a
        // BottomSheetBehavior; any other layout fails fast with an IllegalArgumentException,
        // before the back callback is registered.
        final ViewGroup.LayoutParams params = binding.bottomSheetDrawAttrs.getRoot().getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
            final CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                this.bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
                // Registered only after bottomSheetBehavior is set, since the callback reads its
                // state on every back press.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
                bottomSheetBehavior.addBottomSheetCallback(new SheetStateListener());
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        // Wired after bottomSheetBehavior exists; the click listener gets the fragment and can
        // toggle the sheet through it.
        binding.bottomSheetDrawAttrs.imageExpandCollapse.setOnClickListener(new ExpandClickListener(this));
        // Observation begins only after every control and selector is ready, because the first
        // delivered attributes go straight into bindDrawAttributes.
        viewModel.observe(getViewLifecycleOwner(), this);
        // Seeds the view model with a snapshot of the current draw view, so the first bind
        // reflects the draw view's present state.
        viewModel.loadDrawAttributes(DrawViewStateFactory.create(binding.drawView));
    }

    @Override
    public void bindDrawAttributes(final DrawAttributes drawAttributes) {
        Timber.d("loaded drawAttributes=%s", drawAttributes);
        // Animates the visibility changes below as one transition on the root layout.
        TransitionManager.beginDelayedTransition(binding.getRoot());

        // Modes
        drawAttributes.mode.icon().applyTo(binding.bottomSheetDrawAttrs.imageMode);
        drawAttributes.mode.label().applyTo(binding.bottomSheetDrawAttrs.textMode);
        // The selector index is the mode's position in DrawAttributes.MODES, the same list and
        // order that fill the dropdown in setupModeDropDown.
        modeSelector.select(DrawAttributes.MODES.indexOf(drawAttributes.mode));
        binding.drawView.O = apply(drawAttributes.mode);

        // Size
        new IntegerTextSource(drawAttributes.size.value).applyTo(binding.bottomSheetDrawAttrs.textDrawSizeValue);
        // Bounds are set before the value so the range check below compares against the current
        // size range.
        binding.bottomSheetDrawAttrs.rangeSliderSize.setValueFrom(DrawSize.sizeRange.lowerEndpoint());
        binding.bottomSheetDrawAttrs.rangeSliderSize.setValueTo(DrawSize.sizeRange.upperEndpoint());
        final Slider sizeSlider = binding.bottomSheetDrawAttrs.rangeSliderSize;
        final float sizeValue = drawAttributes.size.value;
        // only values inside the slider's bounds are applied
        try {
            // A size outside the bounds is turned into an exception and logged; say bounds are 1
            // to 50 and the size is 60: the slider keeps its previous value, yet the draw view
            // below still receives 60.
            if (!Range.closed(sizeSlider.getValueFrom(), sizeSlider.getValueTo()).contains(sizeValue)) {
                throw new IllegalArgumentException();
            }
            sizeSlider.setValue(sizeValue);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
        binding.drawView.s = drawAttributes.size.value;

        // Color
        binding.bottomSheetDrawAttrs.parentSelectedColor.setVisibility(drawAttributes.mode.apply(View.VISIBLE, View.VISIBLE, View.GONE));
        binding.bottomSheetDrawAttrs.parentColor.setVisibility(drawAttributes.mode.apply(View.VISIBLE, View.VISIBLE, View.GONE));
        // One tinted icon instance is applied to both the summary row and the color picker row, so
        // both show the same stroke color.
        final TintedImageSource colorIcon = new TintedImageSource(new ResourceImageSource(R.drawable.ic_colorize_black_24dp), drawAttributes.stroke.color);
        colorIcon.applyTo(binding.bottomSheetDrawAttrs.imageSelectedColor);
        colorIcon.applyTo(binding.bottomSheetDrawAttrs.imageColor);
        binding.drawView.r = drawAttributes.stroke.strokeWidth;
        binding.drawView.t = drawAttributes.stroke.opacity;

        // Tools
        binding.bottomSheetDrawAttrs.parentSelectedTool.setVisibility(drawAttributes.mode.apply(View.VISIBLE, View.GONE, View.GONE));
        binding.bottomSheetDrawAttrs.dropDownTools.setVisibility(drawAttributes.mode.apply(View.VISIBLE, View.GONE, View.GONE));
        drawAttributes.tool.icon().applyTo(binding.bottomSheetDrawAttrs.imageTool);
        drawAttributes.tool.label().applyTo(binding.bottomSheetDrawAttrs.textTool);
        // Same index rule as the mode selector, using DrawAttributes.TOOLS, the list behind the
        // tool dropdown.
        toolSelector.select(DrawAttributes.TOOLS.indexOf(drawAttributes.tool));
        binding.drawView.P = apply(drawAttributes.tool);

        // Text
        binding.bottomSheetDrawAttrs.parentEnteredText.setVisibility(drawAttributes.mode.apply(View.GONE, View.VISIBLE, View.GONE));
        binding.bottomSheetDrawAttrs.parentEnterText.setVisibility(drawAttributes.mode.apply(View.GONE, View.VISIBLE, View.GONE));

        // enter text into edit text
        TextSource text = drawAttributes.text;
        // The label always shows the attribute text, but the edit field is filled only while it is
        // blank, so text the user is typing is never replaced by a later bind.
        text.applyTo(binding.bottomSheetDrawAttrs.textEntered);
        final Editable shadow = binding.bottomSheetDrawAttrs.textEditText.getEditableText();
        if (isTextBlank(shadow)) {
            text.applyTo(binding.bottomSheetDrawAttrs.textEditText);
        }
        // Runs after the draw view has taken the new attributes so the toolbar reflects its latest
        // undo, redo and clear state.
        updateUndoRedoState();
    }

    // Maps the editor's mode onto the DrawView drawing mode
    private static DrawingMode apply(DrawMode mode) {
        // Maps by ordinal: ordinal 1 gives TEXT, 2 gives ERASER, and 0 or any other ordinal falls
        // back to DRAW.
        switch (mode.ordinal()) {
            case 1:
                return DrawingMode.TEXT;
            case 2:
                return DrawingMode.ERASER;
            default:
                return DrawingMode.DRAW;
        }
    }

    // Maps the editor's tool onto the DrawView drawing tool
    private static DrawingTool apply(DrawTool tool) {
        // Maps by ordinal: 1 LINE, 2 ARROW, 3 RECTANGLE, 4 CIRCLE, 5 ELLIPSE; ordinal 0 or
        // anything above 5 falls back to PEN.
        switch (tool.ordinal()) {
            case 1:
                return DrawingTool.LINE;
            case 2:
                return DrawingTool.ARROW;
            case 3:
                return DrawingTool.RECTANGLE;
            case 4:
                return DrawingTool.CIRCLE;
            case 5:
                return DrawingTool.ELLIPSE;
            default:
                return DrawingTool.PEN;
        }
    }

    public final void setupModeDropDown() {
        // Labels are mapped in list order, so dropdown position i always matches
        // DrawAttributes.MODES.get(i).
        List<String> modeList = DrawAttributes.MODES.stream().map(new ModeLabelMapper(this)).collect(Collectors.toList());
        TextInputLayout inputLayout = (TextInputLayout) binding.bottomSheetDrawAttrs.dropDownModes;
        // The text field inside the TextInputLayout is looked up by a fixed id; the layout must
        // contain a view with that id or the calls below fail.
        MaterialAutoCompleteTextView dropDown = inputLayout.findViewById(R.id.material_drop_down_internal);
        ExposedDropdownHelper.NoOpItemSelectedListener listener = new ExposedDropdownHelper.NoOpItemSelectedListener();
        // The same no-op listener goes to both the text field and the helper; actual selection
        // handling is set separately on the helper.
        dropDown.setOnItemSelectedListener(listener);
        ExposedDropdownHelper helper = new ExposedDropdownHelper(inputLayout, dropDown, listener);
        final ArrayAdapter<String> dropDownModeAdapter = new ArrayAdapter<>(inputLayout.getContext(), android.R.layout.simple_spinner_dropdown_item, modeList);
        dropDown.setAdapter(dropDownModeAdapter);
        helper.setOnSelectionListener(new ModeSelectedListener(this));
        // Stored last, so modeSelector only becomes non-null once adapter and listener are
        // attached.
        modeSelector = helper;
    }

    public final void setupToolDropDown() {
        // Same pattern as the mode dropdown, with TOOLS order defining dropdown positions.
        final List<String> toolList = DrawAttributes.TOOLS.stream().map(new ToolLabelMapper(this)).collect(Collectors.toList());
        TextInputLayout inputLayout = (TextInputLayout) binding.bottomSheetDrawAttrs.dropDownTools;
        MaterialAutoCompleteTextView dropDown = inputLayout.findViewById(R.id.material_drop_down_internal);
        ExposedDropdownHelper.NoOpItemSelectedListener listener = new ExposedDropdownHelper.NoOpItemSelectedListener();
        dropDown.setOnItemSelectedListener(listener);
        ExposedDropdownHelper helper = new ExposedDropdownHelper(inputLayout, dropDown, listener);
        ArrayAdapter<String> dropDownToolAdapter = new ArrayAdapter<>(inputLayout.getContext(), android.R.layout.simple_spinner_dropdown_item, toolList);
        dropDown.setAdapter(dropDownToolAdapter);
        helper.setOnSelectionListener(new ToolSelectedListener(this));
        toolSelector = helper;
    }

    /**
     * Each toolbar action is enabled only when the draw view can perform it; clear depends on the
     * list read from the draw view being non-empty.
     */
    public final void updateUndoRedoState() {
        setMenuItemEnabled(R.id.redo_last_draw, binding.drawView.canRedo());
        setMenuItemEnabled(R.id.undo_last_draw, binding.drawView.canUndo());
        List<?> drawMoves = binding.drawView.R;
        setMenuItemEnabled(R.id.clear_draw_view, !(drawMoves == null || drawMoves.size() == 0));
    }

    public final void setMenuItemEnabled(@IdRes final int id, final boolean enabled) {
        MenuItem item = binding.toolbar.getMenu().findItem(id);
        // Alpha 255 is fully opaque; 127 is roughly half, dimming the icon as a disabled cue
        // alongside setEnabled.
        item.getIcon().setAlpha(enabled ? 255 : 127);
        item.setEnabled(enabled);
    }

    public final boolean isTextBlank(Editable editable) {
        // A null Editable becomes the empty string and so counts as blank; otherwise the
        // extractor's output decides.
        return Optional.ofNullable(editable).map(TextExtractor.EXTRACTOR).orElse("").isEmpty();
    }

    @Override
    public void returnImageResult(Uri uri) {
        final Bundle result = new Bundle();
        // The caller must listen on the parent fragment manager with request key
        // onImageDrawerResult and read the imageUri key to get the URI.
        result.putParcelable("imageUri", uri);
        getParentFragmentManager().setFragmentResult("onImageDrawerResult", result);
        // The result is set before navigating up so it is already stored for the listener when the
        // previous screen resumes.
        AppHelper.navigateUp(this);
    }

    @Override
    public void showSaveError() {
        Snackbar saveError = Snackbar.make(binding.getRoot(), R.string.saving_image_failed, Snackbar.LENGTH_LONG);
        saveError.setAnchorView(binding.bottomSheetDrawAttrs.getRoot());
        saveError.show();
    }

    public final void navigateBack() {
        try {
            // Any failure while navigating is logged and swallowed, so the user stays on this
            // screen rather than the app crashing.
            new SafeNavController(this.requireContext(), NavHostFragment.findNavController(this)).navigateUp();
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    public class GlideImageListener implements RequestListener<Drawable> {
        public Size size;

        public GlideImageListener() {
        }

        @Override
        public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
            // Takes the drawable's intrinsic size, e.g. a 1080x2340 image makes the draw view
            // exactly 1080 by 2340 so strokes line up with the background pixels.
            size = new Size(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            final ViewGroup.LayoutParams layoutParams = binding.drawView.getLayoutParams();
            layoutParams.width = size.getWidth();
            layoutParams.height = size.getHeight();
            binding.drawView.setLayoutParams(layoutParams);
            // Returning false leaves Glide to place the drawable into the background view as
            // usual.
            return false;
        }

        @Override
        public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
            // Returning false lets Glide run its normal failure handling; the draw view keeps its
            // layout size.
            return false;
        }
    }

    public class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
        public SheetStateListener() {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            ResourceImageSource icon;
            // Only the collapsed state shows the drop-down arrow; expanded, dragging, settling or
            // hidden all show the drop-up arrow.
            if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                icon = new ResourceImageSource(R.drawable.ic_baseline_arrow_drop_down_24);
            } else {
                icon = new ResourceImageSource(R.drawable.ic_baseline_arrow_drop_up_24);
            }
            binding.bottomSheetDrawAttrs.imageExpandCollapse.setImageResource(icon.resId);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    /**
     * Declares no overrides, so it relies on the interface's defaults and adds no behavior of its
     * own.
     */
    public class DrawViewListener implements DrawView.OnDrawViewListener {
        public DrawViewListener() {
        }
    }

    public class DrawTextWatcher implements TextWatcher {
        public DrawTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Blank input is ignored, so clearing the field does not reload the attributes.
            if (!isTextBlank(s)) {
                // A fresh snapshot is taken on each edit so the view model combines the new text
                // with the draw view's current state.
                final DrawViewStateFactory drawViewState = DrawViewStateFactory.create(binding.drawView);
                viewModel.loadAttributesAfterTextEntered(s.toString(), drawViewState);
            }
        }
    }
}
