/*
 * Shows one list of items in a RecyclerView with a single data-bound layout. The constructor keeps
 * one ViewTypeConfig in a ConfigMap. getItemViewType always returns that config's view type,
 * onCreateViewHolder inflates its layout and wraps the binding in a BindingViewHolder, and
 * onBindViewHolder puts the item at the position into the binding. setItems swaps the list inside
 * the ListDataSource and redraws everything.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    public final ItemSource data;
    public final ConfigMap config;
    /**
     * Read when each holder is created, so a new value reaches only holders created afterwards.
     */
    public View.OnClickListener clickListener;

    public BaseAdapter(ViewTypeConfig defaultConfig) {
        super();
        data = new ListDataSource(Collections.emptyList());
        ConfigMap configMap = new ConfigMap(defaultConfig);
        this.config = configMap;
    }

    @Override
    public int getItemCount() {
        return ((ListDataSource) this.data).items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.config.defaultConfig.viewType;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ViewTypeConfig config = this.config.defaultConfig;
        // Binding casts this adapter to SimpleAdapter, the holder to BindingViewHolder and the
        // default config to SpanConfig; any other type fails here with ClassCastException.
        SimpleAdapter adapter = (SimpleAdapter) this;
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        int spanCount = ((SpanConfig) config).spanCount;
        // The config's spanCount is passed as the binding variable id, so the item lands in the
        // layout variable with that id.
        bindingHolder.binding.setVariable(spanCount, ((ListDataSource) adapter.data).items.get(position));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map holds only the default config, which matches the single type getItemViewType
        // returns.
        ViewTypeConfig typeConfig = this.config.configsByViewType.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = typeConfig.layoutId;
        ViewDataBinding source = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        RecyclerView.ViewHolder holder = new BindingViewHolder(source);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(null);
        return (VH) holder;
    }

    public <T> Optional<T> getItemForView(View v, RecyclerView recyclerView) {
        // getChildAdapterPosition returns -1 for a view with no adapter position, which becomes an
        // empty Optional; the item is cast to the caller's T without a check.
        int pos = recyclerView.getChildAdapterPosition(v);
        return Optional.ofNullable((pos != -1) ? (T) ((ListDataSource) this.data).items.get(pos) : null);
    }

    public void setItems(List<?> newItems) {
        ListDataSource ds = ((ListDataSource) this.data);
        Objects.requireNonNull(ds);
        // A null list becomes an empty list, so getItemCount never meets null.
        ds.items = (List<?>) com.google.common.base.Optional.fromNullable(newItems).or(Collections.emptyList());
        notifyDataSetChanged();
        VisibilityConsumer visibilityConsumer = new VisibilityConsumer(ds);
        Optional.ofNullable(null).ifPresent(visibilityConsumer);
    }
}
