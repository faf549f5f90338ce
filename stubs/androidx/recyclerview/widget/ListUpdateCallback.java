package androidx.recyclerview.widget;

/** Stand-in for AndroidX ListUpdateCallback: removed, moved, inserted and changed ranges. */
public interface ListUpdateCallback {
    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onInserted(int position, int count);

    void onChanged(int position, int count, Object payload);
}
