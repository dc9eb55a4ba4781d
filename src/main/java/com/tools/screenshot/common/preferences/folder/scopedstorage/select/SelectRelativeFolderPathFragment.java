/*
 * Screen for choosing a folder under a relative path. createViewBinding inflates the layout and
 * throws when the folder list or top toolbar is missing. onViewCreated wires the toolbar and a
 * list adapter whose selections go to FolderItemSelectListener, attaches a settings presenter, and
 * obtains the view model. It then seeds the model's FolderPathState from the subclass getters and
 * storage and starts a background folder load. The menu either opens a dialog naming a new folder
 * for CreateFolderClickListener, or builds the chosen path in the background for SetPathCallback.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import app.databinding.FragmentSelectFolderBinding;
import app.folder.scopedstorage.select.CreateFolderClickListener;
import app.ui.preferences.folder.relative.select.FolderDialogBuilder;
import app.folder.scopedstorage.select.FolderItemSelectListener;
import app.folder.scopedstorage.select.FolderItem;
import app.folder.scopedstorage.select.DismissDialogListener;
import app.folder.scopedstorage.select.FolderPathState;
import app.folder.scopedstorage.select.RefreshFoldersCallback;
import app.folder.scopedstorage.select.LoadFoldersTask;
import app.folder.scopedstorage.select.NavigateBackClickListener;
import app.folder.scopedstorage.select.SetPathCallback;
import app.folder.scopedstorage.select.BuildPathTask;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ItemWrapper;
import app.recycler.click.RecyclerItem;
import app.ui.recycler.item.LayoutItem;
import app.ui.dialog.DialogInput;
import app.lifecycle2.ViewModelFactoryHelper;
import lib.lifecycle.owner.HostFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

public abstract class SelectRelativeFolderPathFragment
        extends BaseFragment
        implements Toolbar.OnMenuItemClickListener {

    public BindingRecyclerViewAdapter adapter;
    public FolderDialogBuilder dialogBuilder;
    /**
     * Only null-checked in onViewCreated, so it must be injected before then.
     */
    public ViewModelFactoryHelper presenterFactory;

    public SelectRelativeFolderPathViewModel viewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_select_folder, container, false);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // Id reported when a required view is missing
        int missingId = R.id.folders;
        RecyclerView folders = (RecyclerView) view.findViewById(R.id.folders);
        if (folders != null) {
            // missingId moves to the toolbar only once the list is found, so the message names the
            // first absent view: with folders present and the toolbar absent, it names
            // toolbar_top.
            missingId = R.id.toolbar_top;
            MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar_top);
            if (toolbar != null) {
                // The root view fills both the root and the coordinator slots of the binding.
                return new FragmentSelectFolderBinding((CoordinatorLayout) view, coordinatorLayout, folders, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry name, which is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentSelectFolderBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigateBackClickListener(this));
        ((FragmentSelectFolderBinding) getBinding()).toolbar.setTitle(R.string.folder);
        ((FragmentSelectFolderBinding) getBinding()).toolbar.setOnMenuItemClickListener(this);
        RecyclerView folders = ((FragmentSelectFolderBinding) getBinding()).folders;
        // Vertical and not reversed, so folders show top to bottom in list order.
        folders.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built over an empty list wrapped in ArrayItemList, and every row uses
        // FolderItem's view holder type.
        ArrayList<RecyclerItem> group = new ArrayList<>();
        ArrayItemList itemList = new ArrayItemList(group);
        LayoutItem layoutItem = FolderItem.viewHolderType;
        ItemWrapper wrapper = new ItemWrapper(layoutItem);
        BindingRecyclerViewAdapter bindingAdapter = new BindingRecyclerViewAdapter(itemList, wrapper);
        // Row selections go to FolderItemSelectListener, which is given this fragment.
        bindingAdapter.listener = new FolderItemSelectListener(this);
        adapter = bindingAdapter;
        ((FragmentSelectFolderBinding) getBinding()).folders.setAdapter(adapter);
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create();
        HostFragment hostFragment = new HostFragment(this);
        presenter.owner = hostFragment;
        // The presenter has a HostFragment wrapping this fragment as its owner and follows that
        // wrapper's lifecycle.
        hostFragment.getLifecycle().addObserver(presenter);
        Objects.requireNonNull(presenterFactory);
        // ViewModelProvider(this) scopes the model to this fragment's store, so a recreated view
        // gets the same instance and its state.
        SelectRelativeFolderPathViewModel model = new ViewModelProvider(this).get(SelectRelativeFolderPathViewModel.class);
        this.viewModel = model;

        String folderPath = getFolderPath();
        String folderName = getFolderName();
        String defaultFolderName = getDefaultFolderName();
        Objects.requireNonNull(model);
        // Seeds the state: selectedName from getFolderPath, label from getFolderName, and rootPath
        // from storage under the folder name, with getDefaultFolderName as fallback.
        try {
            FolderPathState folderState = model.folderState;
            folderState.selectedName = folderPath;
            folderState.label = folderName;
            folderState.rootPath = folderState.storage.getString(folderName, defaultFolderName);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            DismissDialogListener error = DismissDialogListener.INSTANCE;
            model.callbackLiveData.postValue(error);
        }

        this.viewModel.observe(this, this);
        SelectRelativeFolderPathViewModel loadingModel = this.viewModel;
        Objects.requireNonNull(loadingModel);
        // Folders load off the main thread, and LoadFoldersListener receives the outcome on
        // bolts' immediate executor.
        bolts.Task.callInBackground(new LoadFoldersTask(loadingModel)).continueWith(new RefreshFoldersCallback(loadingModel));
        Collections.emptyList();
    }

    public abstract int getLayoutResId();

    public abstract String getFolderPath();

    public abstract String getFolderName();

    public abstract String getDefaultFolderName();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Add-folder item: builds and shows a text dialog whose OK button creates the folder
        // through CreateFolderClickListener.
        if (itemId == R.id.menu_item_fragment_select_folder_toolbar_top_add_folder) {
            FolderDialogBuilder builderOwner = this.dialogBuilder;
            Context context = requireContext();
            SelectRelativeFolderPathViewModel model = this.viewModel;
            // dialogBuilder is only null-checked here, so it must be injected before the menu is
            // used.
            Objects.requireNonNull(builderOwner);
            // Dialog asking for the name of a new folder
            DialogInput folderNameWatcher = new DialogInput();
            HashSet<TextWatcher> textWatchers = new HashSet<>();
            HashSet<InputFilter> inputFilters = new HashSet<>();
            String hint = context.getString(R.string.folder);
            textWatchers.add(folderNameWatcher);
            inputFilters.add(new FolderDialogBuilder.FolderNameFilter());
            String positiveText = context.getString(android.R.string.ok);
            // The listener gets the same DialogInput that watches the field, plus the view model.
            CreateFolderClickListener createFolderListener = new CreateFolderClickListener(folderNameWatcher, model);
            ArrayList<TextWatcher> textWatcherList = new ArrayList<>();
            ArrayList<InputFilter> inputFilterList = new ArrayList<>();
            textWatcherList.addAll(textWatchers);
            inputFilterList.addAll(inputFilters);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(null);
            // Null parent with attachToRoot false, because the dialog hosts the view once setView
            // is called.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_edit_text, null, false);
            EditText editText = (TextInputEditText) view.findViewById(R.id.dialog_edit_text);
            // Same rule as the screen binding: a missing edit field throws with its resource name.
            if (editText == null) {
                String resourceName = view.getResources().getResourceName(R.id.dialog_edit_text);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FrameLayout layout = (FrameLayout) view;
            editText.setHint(hint);
            for (TextWatcher watcher : textWatcherList) {
                editText.addTextChangedListener(watcher);
            }
            // setFilters replaces any filters the layout set, leaving FolderNameFilter as the only
            // one.
            editText.setFilters(inputFilterList.toArray(new InputFilter[0]));
            // 1 is InputType.TYPE_CLASS_TEXT: plain text with no variation flags.
            editText.setInputType(1);
            builder.setView(layout);
            builder.setPositiveButton(positiveText, createFolderListener);
            builder.create().show();
            return true;
        } else if (itemId == R.id.menu_item_fragment_select_folder_toolbar_top_select_folder) {
            SelectRelativeFolderPathViewModel model = this.viewModel;
            FolderPathState folderState = model.folderState;
            // getClass dereferences folderState, so a null state fails here with
            // NullPointerException.
            folderState.getClass();
            // The path is built off the main thread; with no executor given, bolts runs
            // SetPathCallback on its immediate executor rather than the UI thread.
            bolts.Task.callInBackground(new BuildPathTask(folderState)).continueWith(new SetPathCallback(model));
            return true;
        }
        // Any other menu item returns false and is left unhandled here.
        return false;
    }
}
