package com.google.android.gms.internal.ads;

/** Stand-in for Guava's RegularImmutableList (shrunk name kq1): an array-backed immutable list. */
public final class kq1<E> extends lp1<E> {
    public static final kq1<Object> w = new kq1<>(new Object[0]);
    private final Object[] items;

    kq1(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
