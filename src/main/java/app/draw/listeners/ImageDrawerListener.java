/*
 * Callback type that DrawAttributesAction and ImageUriAction cast their listener to.
 */
package app.draw.listeners;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

public interface ImageDrawerListener extends OnImageDrawerViewModel.ImageDrawerCallback {}
