/*
 * Dialog that shows emoji in a grid. onCreateDialog inflates the layout, sets a grid layout whose
 * span count comes from an integer resource, and turns each entry of a string-array resource into
 * a one-emoji string. It wraps each string in a CaptionModel for the adapter and attaches an
 * EmojiButtonClickListener built from this dialog and the binding. It returns an AlertDialog whose
 * only view is the binding root. EmojiListener declares no methods here; listener is simply a
 * field of that type.
 */
package com.tools.screenshot.editor.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.SimpleAdapter;
import com.tools.screenshot.R;
import app.databinding.RecyclerLayoutBinding;
import app.editor.image.listeners.CaptionModel;
import app.editor.image.listeners.EmojiButtonClickListener;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class EmojiDialog extends DialogFragment {

    public final SimpleAdapter emojiAdapter = SimpleAdapter.create(R.layout.item_emoji, 2);
    public EmojiListener listener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_emoji, null, false);
        RecyclerView emojiList = view.findViewById(R.id.emoji_list);
        if (emojiList == null) {
            String resourceName = view.getResources().getResourceName(R.id.emoji_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerLayoutBinding binding = new RecyclerLayoutBinding((ConstraintLayout) view, emojiList);

        // The value is used as the grid's span count, which for a vertical grid is the number of
        // columns in each row.
        int emojiRecyclerRowCount = requireContext().getResources().getInteger(R.integer.emoji_row_count);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), emojiRecyclerRowCount));

        Context context = requireContext();
        ArrayList<String> emojis = new ArrayList<>();
        String[] emojiCodes = context.getResources().getStringArray(R.array.photo_editor_emoji);
        for (String emojiCode : emojiCodes) {
            // Starting empty keeps positions aligned: the list always gets one entry per array
            // entry, even when parsing fails.
            String emoji = "";
            try {
                // the hex code point follows a two-character prefix
                int codePoint = Integer.parseInt(emojiCode.substring(2), 16);
                // Character.toChars yields one char for a code point up to 0xFFFF and a surrogate
                // pair above it. An invalid code point throws IllegalArgumentException, which is
                // not caught. A code string shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException, also uncaught.
                emoji = new String(Character.toChars(codePoint));
            } catch (NumberFormatException e) {
                // unparsable codes become empty entries
            }
            emojis.add(emoji);
        }
        // Cast to a raw List so the CaptionModel list fits the adapter's setItems parameter.
        emojiAdapter.setItems((List) emojis.stream()
                .map(CaptionModel::new)
                .collect(Collectors.toList()));
        emojiAdapter.clickListener = new EmojiButtonClickListener(this, binding);

        binding.recyclerView.setAdapter(emojiAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // rootView is the inflated ConstraintLayout, so the whole layout, list included, becomes
        // the dialog's content.
        builder.setView(binding.rootView);
        return builder.create();
    }

    public interface EmojiListener {
    }

}
