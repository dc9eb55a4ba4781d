package app.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Adapter with a single view type whose items are bound through data binding.
 */
public abstract class BaseAdapter<VH extends RecyclerView.b0>
        extends RecyclerView.e_2<VH> {
    public final ItemSource data;
    public final ConfigMap config;
    public View.OnClickListener clickListener;

    public BaseAdapter(ViewTypeConfig defaultConfig) {
        super();
        data = new ListDataSource(Collections.emptyList());
        ConfigMap configMap = new ConfigMap(defaultConfig);
        this.config = configMap;
    }

    @Override
    public int D() {
        // The item count is the size of the current list, 0 when it is empty.
        return ((ListDataSource) this.data).items.size();
    }

    @Override
    public int J(int position) {
        // Every position reports the default view type, so only one layout is ever used.
        return this.config.defaultConfig.viewType;
    }

    @Override
    public void N(VH holder, int position) {
        // Casts assume this is a SimpleAdapter built with a SpanConfig holding BindingViewHolders.
        ViewTypeConfig config = this.config.defaultConfig;
        SimpleAdapter adapter = (SimpleAdapter) this;
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        int spanCount = ((SpanConfig) config).spanCount;
        bindingHolder.binding.k(spanCount, ((ListDataSource) adapter.data).items.get(position));
    }

    @Override
    public VH T(ViewGroup parent, int viewType) {
        ViewTypeConfig typeConfig = this.config.configsByViewType.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = typeConfig.layoutId;
        c.l.b_2 dataBindingUtil = c.l.d_2.a;
        // Inflated without attaching, so the RecyclerView can add the view itself.
        ViewDataBinding source = c.l.d_2.a(null, inflater.inflate(layoutId, parent, false), layoutId);
        RecyclerView.b0 holder = new BindingViewHolder(source);
        // One shared click listener for every item; null leaves items unclickable.
        holder.b.setOnClickListener(clickListener);
        holder.b.setOnLongClickListener(null);
        return (VH) holder;
    }

    public <T> Optional<T> getItemForView(View v, RecyclerView recyclerView) {
        int pos = recyclerView.K(v);
        // -1 means the view is not bound to an adapter position, which gives an empty Optional.
        return Optional.ofNullable((pos != -1) ? (T) ((ListDataSource) this.data).items.get(pos) : null);
    }

    public void setItems(List<?> newItems) {
        ListDataSource ds = ((ListDataSource) this.data);
        Objects.requireNonNull(ds);
        // A null list is replaced by an empty list.
        ds.items = (List<?>) e.g.c.a.e_2.a(newItems).d(Collections.emptyList());
        n_3.b();
        VisibilityConsumer visibilityConsumer = new VisibilityConsumer(ds);
        Optional.ofNullable(null).ifPresent(visibilityConsumer);
    }
}
