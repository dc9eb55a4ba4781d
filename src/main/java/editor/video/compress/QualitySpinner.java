package editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

/**
 * Dropdown whose labels are built by subclasses. It remembers the last selected position.
 */
public abstract class QualitySpinner extends MaterialAutoCompleteTextView {

    public int currentItemPos;

    public QualitySpinner(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    /**
     * The options must yield at least one label, because the first label is shown immediately.
     */
    public void setOptions(CompressOptions options, AdapterView.OnItemClickListener clickListener) {
        List<String> labels = buildLabels(options);
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        setOnItemClickListener(clickListener);
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                currentItemPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Passing false skips filtering, so the dropdown keeps every label after the text is set.
        setText(labels.get(0), false);
        setSelection(0);
        // Fires the handler for position 0 now, so dependent views match the initial label. The
        // view and parent passed are null.
        clickListener.onItemClick(null, null, 0, 0L);
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public List<String> buildLabels(CompressOptions options) { return mapItems(options); }

    /** The labels of the options, in the order the positions index them. */
    public abstract List<String> mapItems(CompressOptions options);

    /**
     * Same as setOptions, under the name the compress screen binds the drop-downs by. A drop-down's
     * popup reports a tap as a click, not as a selection, so the click also records the position.
     */
    public void bind(CompressOptions options, AdapterView.OnItemClickListener clickListener) {
        setOptions(options, (parent, view, position, id) -> {
            currentItemPos = position;
            clickListener.onItemClick(parent, view, position, id);
        });
    }
}
