/*
 * Guava function that maps a floating view holder to its attached field, which RecordingToolBase
 * uses to tell whether a tool is showing.
 */
package app.screenrecorder.tools;

import app.floating.FloatingViewHolder;

import com.google.common.base.Function;

public final class ValueFieldExtractor implements Function<FloatingViewHolder, Object> {

  public static final ValueFieldExtractor INSTANCE = new ValueFieldExtractor();

  @Override
  public final Object apply(FloatingViewHolder holder) {
    return holder.attached;
  }

}
