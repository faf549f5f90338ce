/*
 * An unset flag falls back to the flag's own field b.
 */
package a4;

import com.google.android.gms.internal.ads.lj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's client singletons (shrunk name q): `d` holds the flag values `c`. */
public final class q {
    public static final q d = new q();
    public final Flags c = new Flags();

    /** The flag values: a value set for a flag, else the flag's default. */
    public static final class Flags {
        public final Map<lj, Object> values = new ConcurrentHashMap<>();

        public Object a(lj flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.b;
        }
    }
}
