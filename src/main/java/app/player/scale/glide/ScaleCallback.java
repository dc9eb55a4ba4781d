/*
 * Called once a scaling attempt has finished, whether the image loaded or failed.
 */
package app.player.scale.glide;

public interface ScaleCallback {

    void onScaled();
}
