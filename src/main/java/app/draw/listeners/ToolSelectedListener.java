/*
 * Turns a tap on a tool in a list into a tool change: it snapshots the draw view and passes the
 * tapped position to the view model.
 */
package app.draw.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.draw.view.DrawViewStateFactory;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ToolSelectedListener implements AdapterView.OnItemClickListener {

	public final OnImageDrawerFragment fragment;

	public ToolSelectedListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, int position, final long id) {
		final OnImageDrawerFragment f  = fragment;
		final DrawView              vw = f.binding.drawView;

		final DrawViewStateFactory request = DrawViewStateFactory.fromView(vw);

		// In DrawAttributesBuilderImpl this position indexes drawTools, whose order is DrawTool's
		// declaration order.
		f.viewModel.loadAttributesOnToolSelection(position, request);
	}
}
