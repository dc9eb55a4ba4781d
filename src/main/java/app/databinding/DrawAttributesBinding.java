/*
 * Looks up the draw screen's attribute views by id under a given root when constructed, and keeps
 * them in final fields for the screen to read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.R;

/**
 * Binds the draw screen's bottom sheet of attributes: mode, tool, colour, size and text.
 */
public final class DrawAttributesBinding implements ViewBinding {
    public final View rootView;
    public final View dropDownModes;
    public final View dropDownTools;
    public final AppCompatImageView imageMode;
    public final TextView textMode;
    public final View parentSelectedTool;
    public final AppCompatImageView imageTool;
    public final TextView textTool;
    public final View parentSelectedColor;
    public final AppCompatImageView imageSelectedColor;
    public final View parentColor;
    public final AppCompatImageView imageColor;
    public final TextView textDrawSizeValue;
    public final Slider rangeSliderSize;
    public final View parentEnteredText;
    public final TextView textEntered;
    public final View parentEnterText;
    public final EditText textEditText;
    public final AppCompatImageView imageExpandCollapse;

    /**
     * Every lookup searches below rootView. An id missing from the inflated layout leaves its
     * field null, and a view of another type throws ClassCastException on assignment.
     */
    public DrawAttributesBinding(View rootView) {
        this.rootView = rootView;
        // The mode and tool drop-downs are separate from the views that show the current mode
        // (image and text), so the screen must update both.
        dropDownModes = rootView.findViewById(R.id.drop_down_modes);
        dropDownTools = rootView.findViewById(R.id.drop_down_tools);
        imageMode = rootView.findViewById(R.id.image_mode);
        textMode = rootView.findViewById(R.id.text_mode);
        // The selected tool and the selected colour each have a parent row plus their own image
        // views.
        parentSelectedTool = rootView.findViewById(R.id.parent_selected_tool);
        imageTool = rootView.findViewById(R.id.image_tool);
        textTool = rootView.findViewById(R.id.text_tool);
        parentSelectedColor = rootView.findViewById(R.id.parent_selected_color);
        imageSelectedColor = rootView.findViewById(R.id.image_selected_color);
        parentColor = rootView.findViewById(R.id.parent_color);
        imageColor = rootView.findViewById(R.id.image_color);
        // Nothing here links the slider to the size value text, so that syncing happens outside
        // this binding.
        textDrawSizeValue = rootView.findViewById(R.id.text_draw_size_value);
        rangeSliderSize = rootView.findViewById(R.id.range_slider_size);
        // One row shows the text already entered and the other holds the edit field for entering
        // it. The screen shows whichever applies.
        parentEnteredText = rootView.findViewById(R.id.parent_entered_text);
        textEntered = rootView.findViewById(R.id.text_entered);
        parentEnterText = rootView.findViewById(R.id.parent_enter_text);
        textEditText = rootView.findViewById(R.id.text_edit_text);
        imageExpandCollapse = rootView.findViewById(R.id.image_expand_collapse);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
