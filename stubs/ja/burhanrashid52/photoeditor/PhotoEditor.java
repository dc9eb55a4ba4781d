package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PhotoEditor 1.x (not served by a registry; the served 3.x has another API). The app
 * inlines the editor's private steps, so the members it reaches keep the names the shrunk code
 * uses: c the editor view, e the brush layer, f the added views, g_4 the undone views, d builds the
 * view for a text, image or emoji, e() makes the touch listener, c(View, ViewType) adds a view and
 * f is the brush layer's onViewAdd. Text and image views are built in code with the ids the app
 * looks up.
 */
public class PhotoEditor implements g.a.a.d_2 {

    public final PhotoEditorView c;
    public final BrushDrawingView e;
    public final List<View> f = new ArrayList<>();
    public final List<View> g_4 = new ArrayList<>();

    private final Context context;
    private final boolean isTextPinchZoomable;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        c = builder.parentView;
        isTextPinchZoomable = builder.isTextPinchZoomable;
        e = c.getBrushDrawingView();
        e.y = this;
    }

    /** Builds the root view for an added text, image or emoji (the library's getLayout). */
    public View d(ViewType viewType) {
        RelativeLayout root = new RelativeLayout(context);
        FrameLayout frmBorder = new FrameLayout(context);
        frmBorder.setId(R.id.frmBorder);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        frmBorder.setPadding(padding, padding, padding, padding);
        View content;
        if (viewType == ViewType.IMAGE) {
            ImageView image = new ImageView(context);
            image.setId(R.id.imgPhotoEditorImage);
            image.setAdjustViewBounds(true);
            content = image;
        } else {
            TextView text = new TextView(context);
            text.setId(R.id.tvPhotoEditorText);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(viewType == ViewType.EMOJI ? 56f : 18f);
            content = text;
        }
        frmBorder.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(frmBorder, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgClose = new ImageView(context);
        imgClose.setId(R.id.imgPhotoEditorClose);
        imgClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imgClose.setVisibility(View.GONE);
        root.addView(imgClose, new RelativeLayout.LayoutParams(padding * 3, padding * 3));
        root.setTag(viewType);
        imgClose.setOnClickListener(view -> removeAddedView(root));
        return root;
    }

    /** Adds an emoji as a movable text view (the library's addEmoji). */
    public void b(String emojiName) {
        e.setBrushDrawingMode(false);
        View emojiRootView = d(ViewType.EMOJI);
        TextView emojiTextView = emojiRootView.findViewById(R.id.tvPhotoEditorText);
        FrameLayout frmBorder = emojiRootView.findViewById(R.id.frmBorder);
        ImageView imgClose = emojiRootView.findViewById(R.id.imgPhotoEditorClose);
        emojiTextView.setText(emojiName);
        g.a.a.i_2 touchListener = e();
        touchListener.w = new g.a.a.l_2(this, frmBorder, imgClose);
        emojiRootView.setOnTouchListener(touchListener);
        c(emojiRootView, ViewType.EMOJI);
    }

    /** A touch listener that moves, scales and selects an added view (getMultiTouchListener). */
    public g.a.a.i_2 e() {
        return new g.a.a.i_2(isTextPinchZoomable);
    }

    /** Adds the view at the centre of the editor view (the library's addViewToParent). */
    public void c(View rootView, ViewType viewType) {
        clearHelperBox();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        c.addView(rootView, params);
        f.add(rootView);
    }

    /** A brush stroke was drawn (the library's onViewAdd). */
    @Override
    public void f(BrushDrawingView brushDrawingView) {
        if (g_4.size() > 0) {
            g_4.remove(g_4.size() - 1);
        }
        // Unlike the library, no OnPhotoEditorListener is told that a view was added or removed
        // here or in onViewRemoved, because this stub has no such listener.
        f.add(brushDrawingView);
    }

    @Override
    public void onViewRemoved(BrushDrawingView brushDrawingView) {
        if (f.size() > 0) {
            View removed = f.remove(f.size() - 1);
            if (!(removed instanceof BrushDrawingView)) {
                c.removeView(removed);
            }
            g_4.add(removed);
        }
    }

    /** Hides the border and delete button of every added view. */
    public void clearHelperBox() {
        for (int i = 0; i < c.getChildCount(); i++) {
            View child = c.getChildAt(i);
            View border = child.findViewById(R.id.frmBorder);
            if (border != null) {
                border.setBackground(null);
                border.setTag(false);
            }
            View close = child.findViewById(R.id.imgPhotoEditorClose);
            if (close != null) {
                close.setVisibility(View.GONE);
            }
        }
    }

    /** Removes every added view and brush stroke. */
    public void clearAllViews() {
        for (View view : f) {
            if (!(view instanceof BrushDrawingView)) {
                c.removeView(view);
            }
        }
        f.clear();
        g_4.clear();
        e.clearAll();
    }

    /** Toggles the selection border and delete button of an added view. */
    public static void toggleSelection(FrameLayout frmBorder, ImageView imgClose) {
        boolean selected = frmBorder.getTag() instanceof Boolean && (Boolean) frmBorder.getTag();
        if (selected) {
            frmBorder.setBackground(null);
        } else {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.WHITE);
            frmBorder.setBackground(border);
        }
        imgClose.setVisibility(selected ? View.GONE : View.VISIBLE);
        frmBorder.setTag(!selected);
    }

    private void removeAddedView(View view) {
        if (f.contains(view)) {
            c.removeView(view);
            f.remove(view);
            g_4.add(view);
        }
    }

    /** Builds a PhotoEditor on an editor view. */
    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textPinchZoomable) {
            isTextPinchZoomable = textPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
