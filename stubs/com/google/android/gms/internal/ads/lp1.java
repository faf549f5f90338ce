package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;

/** Stand-in for Guava's ImmutableList (shrunk name lp1). */
public abstract class lp1<E> extends AbstractList<E> {
    /** The shared empty iterator. */
    public static final jp1 t = new jp1(Collections.emptyList(), 0);

    /** copyOf: an immutable copy, the shared empty list when there is nothing to copy. */
    public static <E> lp1<E> s(Collection<? extends E> items) {
        // Null items are kept; Guava's copyOf throws NullPointerException on them.
        return items.isEmpty() ? (lp1<E>) kq1.w : new kq1<>(items.toArray());
    }
}
