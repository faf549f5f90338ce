package s;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for AndroidX ArraySet (shrunk name g_2), whose iterator is g_2.a_2. */
public final class g_2<E> extends AbstractSet<E> {
    private final ArrayList<E> items = new ArrayList<>();

    @Override
    public boolean add(E e) {
        if (items.contains(e)) {
            return false;
        }
        return items.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return new a_2();
    }

    @Override
    public int size() {
        return items.size();
    }

    public final class a_2 implements Iterator<E> {
        private int index;

        @Override
        public boolean hasNext() {
            return index < items.size();
        }

        @Override
        public E next() {
            return items.get(index++);
        }

        @Override
        public void remove() {
            items.remove(--index);
        }
    }
}
