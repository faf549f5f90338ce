package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX RecyclerView: a vertical list that creates, binds and shows one row per
 * adapter item, and builds its rows again whenever the adapter reports a change.
 */
public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList<DividerItemDecoration> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showRows();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always vertical, unlike AndroidX, where the layout manager places the rows; the manager
        // set below is stored but never used for layout.
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        showRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Ignored here; AndroidX uses this flag to skip a relayout when adapter changes leave the
     * list's size unchanged.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Adds an item decoration. */
    public void addItemDecoration(DividerItemDecoration decoration) {
        // Only stored; no divider is drawn, unlike AndroidX.
        decorations.add(decoration);
    }

    @SuppressWarnings("unchecked")
    private void showRows() {
        // Every change rebuilds all rows with new holders and view type 0, while AndroidX recycles
        // holders, asks getItemViewType and binds only the rows in view.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.mPosition = position;
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            addView(holder.itemView, new LayoutParams(params != null ? params
                    : new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), holder));
        }
    }

    /** Layout params of a row, holding the row's view holder. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public final ViewHolder holder;

        public LayoutParams(ViewGroup.LayoutParams source, ViewHolder holder) {
            super(source);
            this.holder = holder;
        }
    }

    /** Adapter: item count and ids; creates and binds view holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    /** Receives an adapter's change reports. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * Each range report falls back to onChanged here, so each one causes a full rebuild; in
         * AndroidX these defaults do nothing.
         */
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    }

    /** Hands an adapter's change reports to its observers. */
    public static final class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition);
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    }

    /** View holder: the row's view and its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        public int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Layout manager; getPosition gives a child's adapter position. */
    public abstract static class LayoutManager {
        public static int getPosition(View child) {
            return ((LayoutParams) child.getLayoutParams()).holder.mPosition;
        }
    }
}
