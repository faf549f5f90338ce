/*
 * Wraps Collections.singletonList, so set, add and remove on the result throw.
 */
package util;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    /** An immutable one-element list. */
    public static <T> List<T> singleItem(T item) {
        return Collections.singletonList(item);
    }
}
