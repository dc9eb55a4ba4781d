package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the LikeButton widget (not served by the registries here): an icon that toggles
 * between liked and unliked on a tap and tells its listener; no animation. Until an unliked icon
 * is set, the unliked state shows a plain grey circle.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    public final ImageView icon;
    public Drawable likeDrawable, unlikeDrawable;
    public OnLikeListener listener;
    public boolean liked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        ShapeDrawable placeholder = new ShapeDrawable(new OvalShape());
        placeholder.getPaint().setColor(Color.LTGRAY);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        placeholder.setIntrinsicWidth(size);
        placeholder.setIntrinsicHeight(size);
        setUnlikeDrawable(placeholder);
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        update();
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;
        update();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
        update();
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public void onClick(View view) {
        setLiked(!liked);
        if (listener != null) {
            if (liked) {
                listener.liked(this);
            } else {
                listener.unLiked(this);
            }
        }
    }

    public void update() {
        icon.setImageDrawable(liked ? likeDrawable : unlikeDrawable);
        // The half alpha for the unliked state belongs to this stub; the library only swaps the
        // drawable.
        icon.setAlpha(liked ? 1f : 0.5f);
    }
}
