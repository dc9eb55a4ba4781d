/*
 * Bundles an edit tool's thumbnail: the drawable ID becomes a ResourceIconBinder, the text ID a
 * ResourceTextBinder, and the EditTool is kept as config.
 */
package app.editor.image.listeners;

import app.pref.icon.IconBinder;
import app.pref.icon.ResourceIconBinder;
import app.pref.text.ResourceTextBinder;
import app.pref.text.TextBinder;

public class ThumbnailTextModel {
   public final IconBinder firstStrategy;
   public final TextBinder secondStrategy;
   public final EditTool config;

   public ThumbnailTextModel(int drawableId, int textId, EditTool config) {
      ResourceIconBinder iconBinder = new ResourceIconBinder(drawableId);
      ResourceTextBinder textBinder = new ResourceTextBinder(textId);
      this.firstStrategy = iconBinder;
      this.secondStrategy = textBinder;
      this.config = config;
   }
}
