/*
 * Base type for strategies that turn a MergeRequest into one MergedImage.
 */
package app.merge.bitmap;

public abstract class Merger {

    public abstract MergedImage merge(MergeRequest request);

}
