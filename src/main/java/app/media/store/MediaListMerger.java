/*
 * Shared operator that joins two media lists into a new ArrayList, leaving both inputs unchanged.
 */
package app.media.store;

import com.tools.screenshot.model.Media;

import java.util.function.BinaryOperator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MediaListMerger implements BinaryOperator<List<Media>> {

  public static final MediaListMerger instance = new MediaListMerger();

  @Override
  public final List<Media> apply(List<Media> t, List<Media> u) {
    List list = (List) t;
    List list2 = (List) u;

    Comparator<Media> NEWEST_FIRST = MediaStoreRepository.NEWEST_FIRST;
    // Example: merging [a, b] with [c] gives [a, b, c], and duplicates are kept.
    ArrayList mutableList = new ArrayList<>(list);
    mutableList.addAll(list2);

    return mutableList;
  }
}
