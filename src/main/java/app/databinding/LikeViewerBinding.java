/*
 * Gives the image viewer screen typed access to its pager, toolbar, progress indicator, like
 * button and image controls. Several arguments are stored under more than one name. imageContainer
 * is both linearContainer and bottomMenu, nextImage is both editAction and firstImageView, and
 * image is both iconShareMedia and secondImageView. Because the aliases share objects, a listener
 * or visibility change set through one name shows through all its others.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.LikeButton;

public class LikeViewerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView currentImage;

    public final LinearLayout imageContainer;

    public final LikeButton likeButton;

    public final AppCompatImageView nextImage;

    public final AppCompatImageView image;

    public final ViewPager2 pager;

    public final CircularProgressIndicator progressBar;

    public final MaterialToolbar toolbar;

    /** The slider screen's names for the same views. */
    public final LinearLayout linearContainer, bottomMenu;
    public final ViewPager2 viewPager;
    public final AppCompatImageView deleteAction, editAction, iconShareMedia, firstImageView, secondImageView;
    public final LikeButton favoriteButton;
    public final CircularProgressIndicator progressCircular;
    public final MaterialToolbar topToolbar;

    /**
     * Argument order differs from field order, with imageContainer second and currentImage fourth,
     * so call sites must follow the parameter list rather than the field list.
     */
    public LikeViewerBinding(ConstraintLayout rootView, LinearLayout imageContainer,
            ConstraintLayout constraintLayout, AppCompatImageView currentImage,
            AppCompatImageView nextImage, LikeButton likeButton, AppCompatImageView image,
            ViewPager2 pager, CircularProgressIndicator progressBar, MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.currentImage = currentImage;
        this.imageContainer = imageContainer;
        this.likeButton = likeButton;
        this.nextImage = nextImage;
        this.image = image;
        this.pager = pager;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.linearContainer = imageContainer;
        this.bottomMenu = imageContainer;
        this.viewPager = pager;
        // currentImage gets only deleteAction as an extra name, while nextImage and image each get
        // two.
        this.deleteAction = currentImage;
        this.editAction = nextImage;
        this.firstImageView = nextImage;
        this.iconShareMedia = image;
        this.secondImageView = image;
        this.favoriteButton = likeButton;
        this.progressCircular = progressBar;
        this.topToolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
