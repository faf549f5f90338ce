/*
 * Offers a null-safe equality test; isEqual(null, "x") is false without equals ever being called.
 */
package common;

/** Object helpers. */
public final class ObjectUtils {
    /** Equal when both are null or a.equals(b). */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
