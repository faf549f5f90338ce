/*
 * Times one invoke with System.nanoTime, reporting milliseconds.
 */
package a3;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** Stand-in for Koin's time tools (shrunk name k_2): i runs code, giving its result and the ms taken. */
public final class k_2 {
    public static Pair<Object, Double> i(Function0<?> code) {
        long start = System.nanoTime();
        Object result = code.invoke();
        return new Pair<>(result, (System.nanoTime() - start) / 1_000_000.0);
    }
}
