/*
 * Fragment screen for editing one image. onCreate checks the required "imageUri" argument and gets
 * the view model. createContent inflates the layout and checks each required view while building
 * the binding. onViewCreated builds a PhotoEditor on the editor view, fills a horizontal tool
 * list, and wires the toolbar, navigation and back-press handlers, then loads the image with
 * Glide. The three helper objects are created with this fragment and reach its views through
 * getBinding when onViewCreated wires them. onActivityResult offers each result to the IMAGE tool
 * before the base class.
 */
package com.tools.screenshot.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import app.ui.theme.ToolbarTinter;
import e.a.a.c.data.DataSourceBase;
import app.view.TaggedView;
import app.lifecycle2.ViewModelFactoryHelper;
import app.recycler.BaseAdapter;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.EditImageBinding;
import app.editor.image.listeners.CancelClickListener;
import app.editor.image.listeners.EditImageBackCallback;
import app.editor.image.listeners.EditImageFragmentArgs;
import app.editor.image.listeners.EditImagePresenter;
import app.editor.image.listeners.EditTool;
import app.editor.image.listeners.FilterOptionsBinder;
import app.editor.image.listeners.ImageOptionsBinder;
import app.editor.image.listeners.ImageOptionsClickListener;
import app.editor.image.listeners.ThumbnailTextModel;
import app.editor.image.listeners.ToolbarMenuItemListener;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditImageFragment extends Hilt_EditImageFragment {

    public static final int DEFAULT_INDEX = 0;
    public final ImageOptionsBinder optionsPresenter = new ImageOptionsBinder(this);
    public final EditImagePresenter toolbarController = new EditImagePresenter(this);
    public final FilterOptionsBinder imageEditorListener = new FilterOptionsBinder(this);
    /**
     * Assigned in onViewCreated; null until the view has been created.
     */
    public PhotoEditor imageLoader;

    @Inject
    public ViewModelFactoryHelper presenterFactory;

    @Inject
    public DataSourceBase viewModelFactory;

    /**
     * Both viewModel and args are set in onCreate, so they are null before it runs.
     */
    public EditImageViewModel viewModel;

    public EditImageFragmentArgs args;

    @Override
    public TaggedView createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so nothing is attached here; the root is handed back inside
        // the TaggedView.
        View view = inflater.inflate(R.layout.fragment_edit_image, null, false);
        // missingId always holds the id of the next required view still to check. Each lookup that
        // succeeds moves it on, so the exception below names the first view that is absent. For
        // example, if the list and editor view exist but the toolbar does not, it ends as
        // toolbar_edit_image.
        int missingId = R.id.edit_options;
        RecyclerView editOptions = view.findViewById(R.id.edit_options);
        if (editOptions != null) {
            missingId = R.id.photo_editor_view;
            PhotoEditorView photoEditorView = view.findViewById(R.id.photo_editor_view);
            if (photoEditorView != null) {
                // The same root ConstraintLayout is passed twice to the binding: once as its root
                // and once as a layout field.
                ConstraintLayout layout = (ConstraintLayout) view;
                MaterialToolbar toolbar = view.findViewById(R.id.toolbar_edit_image);
                if (toolbar != null) {
                    EditImageBinding binding = new EditImageBinding(layout, editOptions, photoEditorView, layout, toolbar);
                    return new TaggedView(binding, layout);
                }
                missingId = R.id.toolbar_edit_image;
            }
        }
        // getResourceName gives the full package:type/entry form of the id, so the message names
        // the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EditImageBinding getBinding() {
        // Casts whatever content holds; anything other than an EditImageBinding throws
        // ClassCastException.
        return EditImageBinding.class.cast(content.value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the IMAGE tool returns true it has consumed the result, and the base class never sees
        // it.
        if (EditTool.IMAGE.handleResult(this, requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all.
        Bundle arguments = requireArguments();
        EditImageFragmentArgs editImageArgs = new EditImageFragmentArgs();
        // Set before any read, so parcelled values in the bundle load with this class's loader.
        arguments.setClassLoader(EditImageFragmentArgs.class.getClassLoader());
        // A missing key and a null value are checked separately: a key mapped to null passes this
        // test and fails the next one.
        if (!arguments.containsKey("imageUri")) {
            throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = arguments.getString("imageUri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
        }
        editImageArgs.arguments.put("imageUri", imageUri);
        args = editImageArgs;
        // This only checks that injection supplied the factory. The provider on the next line uses
        // getDefaultViewModelProviderFactory, which the Hilt_EditImageFragment base wraps.
        Objects.requireNonNull(viewModelFactory);
        // Scoped to this fragment, so a later call returns the same instance for as long as the
        // fragment's view model store lives.
        viewModel = new ViewModelProvider(this).get(EditImageViewModel.class);
        ToolbarTinter.DEFAULT.applySecondaryTint(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        PhotoEditorView photoEditorView = getBinding().photoEditorView;
        PhotoEditor.Builder builder = new PhotoEditor.Builder(context, photoEditorView);
        // Lets pinch gestures scale text added to the editor, not just images.
        builder.setPinchTextScalable(true);
        imageLoader = builder.build();

        // requires an attached context
        optionsPresenter.fragment.requireContext();
        // Built with orientation 1 (vertical) and no reversal; setOrientation below then switches
        // it.
        LinearLayoutManager manager = new LinearLayoutManager(optionsPresenter.fragment.requireContext(), 1, false);
        // Lays the list out horizontally.
        manager.setOrientation(0);
        optionsPresenter.fragment.getBinding().editOptions.setLayoutManager(manager);
        BaseAdapter adapter = optionsPresenter.adapter;
        ArrayList items = new ArrayList<>();
        // Insertion order sets the on-screen order: text, stickers, filters, image. Each entry
        // pairs an icon, a label and the EditTool it triggers.
        items.add(new ThumbnailTextModel(R.drawable.ic_text_fields_black_24dp, R.string.text, EditTool.TEXT));
        items.add(new ThumbnailTextModel(R.drawable.ic_insert_emoticon_black_24dp, R.string.stickers, EditTool.EMOTICON));
        items.add(new ThumbnailTextModel(R.drawable.ic_photo_filter_black_24dp, R.string.filters, EditTool.FILTERS));
        items.add(new ThumbnailTextModel(R.drawable.ic_image_black_24dp, R.string.image, EditTool.IMAGE));
        adapter.setItems(items);
        // The click listener is set before setAdapter, so items are clickable from their first
        // bind.
        optionsPresenter.adapter.clickListener = new ImageOptionsClickListener(optionsPresenter);
        optionsPresenter.fragment.getBinding().editOptions.setAdapter(optionsPresenter.adapter);

        toolbarController.fragment.getBinding().toolbarEditImage
                .setOnMenuItemClickListener(new ToolbarMenuItemListener(toolbarController));
        toolbarController.fragment.getBinding().toolbarEditImage
                .setNavigationOnClickListener(new CancelClickListener(toolbarController));
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        toolbarController.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(toolbarController.fragment, new EditImageBackCallback(toolbarController, true));

        // Gets the view's lifecycle owner rather than the fragment, so observation follows the
        // view, which can be destroyed and recreated while the fragment lives.
        viewModel.observeResults(getViewLifecycleOwner(), this);

        // The URI was checked non-null in onCreate, so parsing always gets a string.
        Glide.with(this)
                .load(Uri.parse(args.getImageUri()))
                .fitCenter()
                .into(getBinding().photoEditorView.getSource());
    }
}
