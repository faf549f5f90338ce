/*
 * Forwards each list update straight to the adapter's observers as the matching range
 * notification.
 */
package androidx.recyclerview.widget;

/** Stand-in for AndroidX AdapterListUpdateCallback: reports updates to an adapter. */
public final class AdapterListUpdateCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.mObservable.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.mObservable.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.mObservable.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.mObservable.notifyItemRangeChanged(position, count, payload);
    }
}
