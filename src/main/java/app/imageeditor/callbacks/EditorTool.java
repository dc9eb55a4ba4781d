/*
 * List item for one editor tool. It holds the icon, label and extra resource IDs, plus a name that
 * is logged when the tool is picked. Binding goes through a single static delegate whose factory
 * inflates the option row into a ThumbnailCaptionBinding, and bind fills that binding's icon and
 * label.
 */
package app.imageeditor.callbacks;

import app.databinding.ThumbnailCaptionBinding;
import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import app.ui.binding.BindingListAdapter;

public class EditorTool extends BindingListAdapter {

  /**
   * All tools share this delegate, built with view type 0 and OptionItemViewHolderFactory, so
   * every EditorTool row uses the same layout.
   */
  public static final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, OptionItemViewHolderFactory.INSTANCE);

  public final int imageResId;
  public final int unusedResId;
  public final int nameResId;
  public final String optionName;

  /** The navigation action that opens this tool (the third constructor argument). */
  public final int actionId;

  public EditorTool(int imageResId, int nameResId, int unusedResId,
                    String optionName) {
    this.imageResId = imageResId;
    this.nameResId = nameResId;
    this.unusedResId = unusedResId;
    this.actionId = unusedResId;
    this.optionName = optionName;
  }

  @Override
  public BindingConfig getBindingConfig() {
    return bindingDelegate;
  }

  @Override
  public void bind(androidx.viewbinding.ViewBinding viewHolder, int position) {
    // The cast holds because the delegate's factory creates ThumbnailCaptionBinding. The icon
    // comes from imageResId and the label from nameResId, while position is not used.
    ThumbnailCaptionBinding binding = (ThumbnailCaptionBinding) viewHolder;
    binding.image.setImageResource(imageResId);
    binding.text.setText(nameResId);
  }
}
