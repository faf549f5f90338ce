package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX BatchingListUpdateCallback (shrunk name c_2): joins consecutive updates of
 * one kind into one range; e() hands on the last one.
 */
public final class c_2 implements ListUpdateCallback {
    private static final int NONE = 0;
    private static final int INSERT = 1;
    private static final int REMOVE = 2;
    private static final int CHANGE = 3;

    private final ListUpdateCallback wrapped;
    private int type = NONE;
    private int start = -1;
    private int count = -1;
    private Object payload;

    public c_2(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public void e() {
        if (type == INSERT) {
            wrapped.c(start, count);
        } else if (type == REMOVE) {
            wrapped.a(start, count);
        } else if (type == CHANGE) {
            wrapped.d(start, count, payload);
        }
        type = NONE;
        payload = null;
    }

    @Override
    public void c(int position, int itemCount) {
        if (type == INSERT && position >= start && position <= start + count) {
            count += itemCount;
            start = Math.min(position, start);
            return;
        }
        e();
        start = position;
        count = itemCount;
        type = INSERT;
    }

    @Override
    public void a(int position, int itemCount) {
        if (type == REMOVE && start >= position && start <= position + itemCount) {
            count += itemCount;
            start = position;
            return;
        }
        e();
        start = position;
        count = itemCount;
        type = REMOVE;
    }

    @Override
    public void b(int fromPosition, int toPosition) {
        e();
        wrapped.b(fromPosition, toPosition);
    }

    @Override
    public void d(int position, int itemCount, Object newPayload) {
        if (type == CHANGE && position <= start + count && position + itemCount >= start && payload == newPayload) {
            int end = Math.max(start + count, position + itemCount);
            start = Math.min(position, start);
            count = end - start;
            return;
        }
        e();
        start = position;
        count = itemCount;
        payload = newPayload;
        type = CHANGE;
    }
}
