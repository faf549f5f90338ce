/*
 * Presents an array as a fixed-size collection without copying it, so size and iteration read the
 * array directly and later writes to the array show through.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection view of an array (Kotlin's ArrayAsCollection). toArray() copies unless the
 * array is a vararg Object[] the caller owns.
 */
public final class ArrayCollection<E> extends AbstractCollection<E> {
    private final E[] values;
    private final boolean isVarargs;

    public ArrayCollection(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        // The array itself is returned only when it is exactly Object[] and flagged vararg; a
        // String[] passed in, for example, is copied into a new Object[].
        if (isVarargs && values.getClass() == Object[].class) return values;
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
