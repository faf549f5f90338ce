package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Stand-in for Guava's ImmutableList iterator (shrunk name jp1): a read-only iterator from a position. */
public final class jp1 implements Iterator<Object> {
    private final List<?> list;
    private int position;

    jp1(List<?> list, int position) {
        this.list = list;
        this.position = position;
    }

    /**
     * Forward only; Guava's list iterator can also step back.
     */
    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }
}
