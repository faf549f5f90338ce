package androidx.recyclerview.widget;

/** Stand-in for AndroidX ListUpdateCallback: a removed, b moved, c inserted, d changed. */
public interface ListUpdateCallback {
    void a(int position, int count);

    void b(int fromPosition, int toPosition);

    void c(int position, int count);

    void d(int position, int count, Object payload);
}
