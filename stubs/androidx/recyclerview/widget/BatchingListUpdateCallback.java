/*
 * Merges runs of same-kind updates into one range and holds it until a different kind, a move or
 * dispatchLastEvent() sends it on.
 */
package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX BatchingListUpdateCallback: joins consecutive updates of
 * one kind into one range; dispatchLastEvent() hands on the last one.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int NONE = 0;
    private static final int INSERT = 1;
    private static final int REMOVE = 2;
    private static final int CHANGE = 3;

    private final ListUpdateCallback wrapped;
    private int type = NONE;
    private int start = -1;
    private int count = -1;
    private Object payload;

    public BatchingListUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public void dispatchLastEvent() {
        if (type == INSERT) {
            wrapped.onInserted(start, count);
        } else if (type == REMOVE) {
            wrapped.onRemoved(start, count);
        } else if (type == CHANGE) {
            wrapped.onChanged(start, count, payload);
        }
        type = NONE;
        payload = null;
    }

    @Override
    public void onInserted(int position, int itemCount) {
        // Inserting 2 at 5 and then 3 at 7, which falls within 5 to 7, gives one insert of 5 items
        // at 5.
        if (type == INSERT && position >= start && position <= start + count) {
            count += itemCount;
            start = Math.min(position, start);
            return;
        }
        dispatchLastEvent();
        start = position;
        count = itemCount;
        type = INSERT;
    }

    @Override
    public void onRemoved(int position, int itemCount) {
        if (type == REMOVE && start >= position && start <= position + itemCount) {
            count += itemCount;
            start = position;
            return;
        }
        dispatchLastEvent();
        start = position;
        count = itemCount;
        type = REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int itemCount, Object newPayload) {
        if (type == CHANGE && position <= start + count && position + itemCount >= start && payload == newPayload) {
            int end = Math.max(start + count, position + itemCount);
            start = Math.min(position, start);
            count = end - start;
            return;
        }
        dispatchLastEvent();
        start = position;
        count = itemCount;
        payload = newPayload;
        type = CHANGE;
    }
}
