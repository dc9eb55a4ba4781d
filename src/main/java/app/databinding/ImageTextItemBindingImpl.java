/*
 * Implements the image-and-text item binding: the constructor maps the three views from the root,
 * marks the binding dirty and asks for a rebind, and executeBindings later pushes the item's image
 * and text strategies onto the views. setVariable stores a new item, raises the item bit of
 * mDirtyFlags and asks for another rebind, while hasPendingBindings reports whether any bit is
 * still set. Every read and write of mDirtyFlags happens while holding the lock on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.ThumbnailTextModel;
import app.pref.icon.IconBinder;
import app.pref.text.TextBinder;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ImageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns three views: index 0 the ConstraintLayout kept as
        // mboundView0, 1 the image, 2 the text, as read by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.text.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the binding be fetched back later from the view
        // itself.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with only the initial bit set, replacing the all-ones field value, so the
            // first executeBindings runs once even though item is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVariable that lands
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconBinder itemImage = null;
        ThumbnailTextModel item = this.item;
        TextBinder itemText = null;

        // The 0x3 mask matches either the item flag or the initial flag; for example, after setVariable sets
        // 0x1, 0x1 & 0x3 is nonzero and the views rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, both locals stay null and the views get the EMPTY binders below.
                if (item != null) {
                    // read item.image
                    itemImage = item.firstStrategy;
                    // read item.text
                    itemText = item.secondStrategy;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            (itemImage == null ? IconBinder.EMPTY : itemImage).bindImage(this.image);
            (itemText == null ? TextBinder.EMPTY : itemText).bindText(this.text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.item = (ThumbnailTextModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids leave item and the flags untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
