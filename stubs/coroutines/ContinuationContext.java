package coroutines;

import java.util.Arrays;
import java.util.List;

/** Stand-in for kotlinx.coroutines' CoroutineContext as thread-context code sees it: its thread-context elements. */
public final class ContinuationContext {
    public final List<Element> elements;

    public ContinuationContext(Element... elements) {
        this.elements = Arrays.asList(elements);
    }

    /** A ThreadContextElement: while a coroutine of this context runs, local holds value. */
    public static final class Element {
        public final ThreadLocal<Object> local;
        public final Object value;

        public Element(ThreadLocal<Object> local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
