package app.merge.bitmap;

/**
 * Builder handed to MergeRequest's constructor; the request does not keep it.
 */
public class MergeRequestBuilder {
}
