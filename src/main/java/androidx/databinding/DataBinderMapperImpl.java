/*
 * Turns a layout resource id into the binding for the three item layouts this module owns.
 * getDataBinder first maps the resource id to a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the tag that layout expects
 * before building the matching binding. An id not in the table gives null, and the data binding
 * framework can then try the mappers that collectDependencies returns.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.ImageTextItemBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.ThumbnailTextItemBindingImpl;

import com.tools.screenshot.R;

import java.util.Collections;
import java.util.List;

/**
 * The app's data binding mapper, as the build would generate it: maps each item layout that has a
 * binding to its *BindingImpl, checking the root's "layout/name_0" tag, and names the mapper of
 * the commons library it uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ITEMEDITIMAGEOPTION = 1;

    private static final int LAYOUT_ITEMEMOJI = 2;

    private static final int LAYOUT_ITEMFILTER = 3;

    /**
     * Sized for the three entries put below; SparseIntArray.get returns 0 for an absent key, which
     * is why the constants start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_image_option, LAYOUT_ITEMEDITIMAGEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0, which fails the check below and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag was not inflated from a binding layout, so this stops with an
            // exception rather than building a binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMEDITIMAGEOPTION:
                    // The tag must name this exact layout. For example, a view tagged
                    // layout/item_emoji_0 but passed item_filter's id lands in the item_filter
                    // case and throws there.
                    if ("layout/item_edit_image_option_0".equals(tag)) {
                        return new ImageTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_image_option is invalid. Received: " + tag);
                case LAYOUT_ITEMEMOJI:
                    if ("layout/item_emoji_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
                case LAYOUT_ITEMFILTER:
                    if ("layout/item_filter_0".equals(tag)) {
                        return new ThumbnailTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                // Cannot be reached while the table holds only the three constants above.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so every array request returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the library's mapper, so layouts this class does not handle can still be resolved.
        return Collections.singletonList(new com.zaltaza.library.android.commons.DataBinderMapperImpl());
    }
}
