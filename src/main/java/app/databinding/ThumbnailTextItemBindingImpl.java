/*
 * Data-binds an image and a caption text view to a ThumbnailCaptionModel: setVariable with id 3
 * stores the model, raises its dirty bit and requests a rebind, and executeBindings copies the
 * model's label into the text and hands the image view to the model's source binder. The
 * constructor maps the views from the root and queues a first pass with only the initial bit set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.ThumbnailCaptionModel;
import app.pref.icon.IconBinder;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class ThumbnailTextItemBindingImpl extends ThumbnailTextItemBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ThumbnailTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 the ConstraintLayout kept as mboundView0, 1 the
        // image, 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ThumbnailTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.text.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock that read the flags keeps the bit of a concurrent
            // setVariable for the next pass.
            mDirtyFlags = 0;
        }
        ThumbnailCaptionModel model = this.model;
        String modelCaption = null;
        IconBinder modelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the caption null and the image binder null, which is
                // replaced by IconBinder.EMPTY below.
                if (model != null) {
                    // read model.caption
                    modelCaption = model.label;
                    // read model.image
                    modelImage = model.source;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            (modelImage == null ? IconBinder.EMPTY : modelImage).bindImage(this.image);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelCaption);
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
        if (3 == variableId) {
            this.model = (ThumbnailCaptionModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Other ids are rejected with false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
