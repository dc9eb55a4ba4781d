/*
 * Pairs the images to merge with the layout that sizes and positions them.
 */
package app.merge.bitmap;

import java.util.List;

public class MergeRequest {

    public final List< MergeableImage > images;
    public final ImageLayout layout;

    /**
     * The builder argument is not stored; only images and layout are kept.
     */
    public MergeRequest(final List<MergeableImage> images, final ImageLayout layout, final MergeRequestBuilder mergeRequestBuilder) {
        this.images = images;
        this.layout = layout;
    }

}
