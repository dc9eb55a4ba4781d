package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stand-in for PhotoEditor's editor view (the 1.x library is not served by a registry): the source
 * image, the brush layer and the filter layer stacked in a RelativeLayout. Fields n and p are the
 * library's private source image view and filter view, which the shrunk app code reaches directly.
 */
public class PhotoEditorView extends RelativeLayout {

    /** The source image (the library's mImgSource). */
    public final FilterImageView n;
    /** The filter layer (the library's mImageFilterView). */
    public final g.a.a.g_2 p;
    private final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        // The attributes go only to RelativeLayout here. The library also reads its photo_src
        // attribute and shows it as the source image.
        super(context, attrs);
        n = new FilterImageView(context);
        n.setId(View.generateViewId());
        n.setAdjustViewBounds(true);
        LayoutParams sourceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sourceParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        brushDrawingView = new BrushDrawingView(context);
        LayoutParams brushParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brushParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        brushParams.addRule(RelativeLayout.ALIGN_TOP, n.getId());
        brushParams.addRule(RelativeLayout.ALIGN_BOTTOM, n.getId());

        p = new g.a.a.g_2(context);
        p.setVisibility(View.GONE);
        LayoutParams filterParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        filterParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        filterParams.addRule(RelativeLayout.ALIGN_TOP, n.getId());
        filterParams.addRule(RelativeLayout.ALIGN_BOTTOM, n.getId());

        // This only hands the new source to the filter layer. The library also resets that layer's
        // filter to NONE first.
        n.setOnImageChangedListener(p::setSourceBitmap);
        addView(n, sourceParams);
        addView(p, filterParams);
        addView(brushDrawingView, brushParams);
    }

    /** The image view that shows the picture being edited. */
    public ImageView getSource() {
        return n;
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    /** Shows the source image through the given filter. */
    public void setFilterEffect(PhotoFilter filter) {
        p.setVisibility(View.VISIBLE);
        p.setSourceBitmap(n.c());
        p.setFilterEffect(filter);
    }
}
