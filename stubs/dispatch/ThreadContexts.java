package dispatch;

import coroutines.ContinuationContext;

/** Stand-in for kotlinx.coroutines' ThreadContext functions: install and restore a context's thread-local values. */
public final class ThreadContexts {
    /** What update() returns when the context has no elements, so there is nothing to restore. */
    public static final Object noElements = new Object();

    /** Sets each element's thread local to its value; returns the values replaced, or noElements. */
    public static Object update(ContinuationContext ctx, Object countOrElement) {
        // Unlike kotlinx.coroutines, a lone element passed instead of a count isn't used alone:
        // every element of ctx is installed.
        int count = countOrElement instanceof Integer ? (Integer) countOrElement : ctx.elements.size();
        if (count == 0 || ctx.elements.isEmpty()) return noElements;
        Object[] old = new Object[ctx.elements.size()];
        for (int i = 0; i < old.length; i++) {
            ContinuationContext.Element e = ctx.elements.get(i);
            old[i] = e.local.get();
            e.local.set(e.value);
        }
        return old;
    }

    public static void restore(ContinuationContext ctx, Object oldState) {
        if (oldState == noElements) return;
        Object[] old = (Object[]) oldState;
        for (int i = old.length - 1; i >= 0; i--) {
            ctx.elements.get(i).local.set(old[i]);
        }
    }
}
