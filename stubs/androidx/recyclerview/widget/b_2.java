package androidx.recyclerview.widget;

/** Stand-in for AndroidX AdapterListUpdateCallback (shrunk name b_2): reports updates to an adapter. */
public final class b_2 implements ListUpdateCallback {
    private final RecyclerView.e<?> adapter;

    public b_2(RecyclerView.e<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(int position, int count) {
        adapter.a.removed(position, count);
    }

    @Override
    public void b(int fromPosition, int toPosition) {
        adapter.a.moved(fromPosition, toPosition);
    }

    @Override
    public void c(int position, int count) {
        adapter.a.e(position, count);
    }

    @Override
    public void d(int position, int count, Object payload) {
        adapter.a.changed(position, count, payload);
    }
}
