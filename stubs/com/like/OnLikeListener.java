package com.like;

/**
 * Told when the like button is toggled by a tap.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
