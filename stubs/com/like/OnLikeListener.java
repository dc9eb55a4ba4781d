package com.like;

/**
 * Stand-in for the LikeButton widget's listener (not served by the registries here): told when the
 * like button is toggled by a tap.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
