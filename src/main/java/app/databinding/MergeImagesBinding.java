/*
 * Gives the merge screen access to its image list, toolbar, action button and an image view. The
 * list is also named mergableImages, and the button is named both mergeImagesButton and
 * mergeButton. The icon argument is reachable only as mergedImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class MergeImagesBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RecyclerView imagesView;

    public final ExtendedFloatingActionButton addImageButton;

    public final Toolbar toolbar;

    /** The merge screen's names for the list, the merge button and the merged image. */
    public final RecyclerView mergableImages;

    public final ExtendedFloatingActionButton mergeImagesButton;

    public final ExtendedFloatingActionButton mergeButton;

    public final AppCompatImageView mergedImage;

    /**
     * toolbar is the AppCompat Toolbar class, not MaterialToolbar as in the other screens, so
     * callers work with it through that type.
     */
    public MergeImagesBinding(CoordinatorLayout rootView, RecyclerView imagesView,
            ExtendedFloatingActionButton addImageButton, AppCompatImageView icon, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.imagesView = imagesView;
        this.addImageButton = addImageButton;
        this.toolbar = toolbar;
        this.mergableImages = imagesView;
        this.mergeImagesButton = addImageButton;
        this.mergeButton = addImageButton;
        this.mergedImage = icon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
