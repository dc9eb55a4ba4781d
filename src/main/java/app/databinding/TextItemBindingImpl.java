/*
 * Data-binds a single MaterialTextView to a CaptionModel: setVariable with id 2 stores the caption
 * and marks it dirty, and executeBindings copies caption.emojiText onto the view, or null when no
 * caption is set. The constructor queues the first pass, and all access to mDirtyFlags is
 * synchronized on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.CaptionModel;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class TextItemBindingImpl extends TextItemBinding {

    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and element 0 is cast to the text view, the only
        // bound view.
        super(bindingComponent, root, 0
            , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit is set, so the first pass still runs and writes a null text
            // while caption is unset.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String captionText = null;
        CaptionModel caption = this.caption;

        // 0x3 & 0x2 on the first pass, or 0x3 & 0x1 after a new caption, is nonzero, so the text
        // is written in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (caption != null) {
                    // read caption.text
                    captionText = caption.emojiText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, captionText);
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
        if (2 == variableId) {
            this.caption = (CaptionModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): null
    flag mapping end*/
}
