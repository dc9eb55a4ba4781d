/*
 * Gives the like viewer's binding a second type for the slider screen and adds no views or
 * behaviour.
 */
package app.screen.core.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.LikeButton;

import app.databinding.LikeViewerBinding;

/**
 * The slider screen's binding, under the name the slider fragment uses: the like viewer's views.
 */
public class SliderFragmentBinding extends LikeViewerBinding {

    /**
     * Takes the root, the bottom menu and its actions, the like button, the pager, the progress
     * indicator and the toolbar.
     */
    public SliderFragmentBinding(ConstraintLayout rootView, LinearLayout bottomMenu, ConstraintLayout layout,
            AppCompatImageView deleteAction, AppCompatImageView editAction, LikeButton favoriteButton,
            AppCompatImageView iconShareMedia, ViewPager2 pager, CircularProgressIndicator progressCircular,
            MaterialToolbar topToolbar) {
        // Hands all ten views to the parent unchanged and in the same order.
        super(rootView, bottomMenu, layout, deleteAction, editAction, favoriteButton, iconShareMedia, pager,
                progressCircular, topToolbar);
    }
}
