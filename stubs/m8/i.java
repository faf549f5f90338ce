package m8;

import com.google.gson.internal.Excluder;

/** Stand-in for Gson's Excluder (shrunk name i): x the default one. */
public final class i {
    public static final i x = new i(Excluder.DEFAULT);

    public final Excluder excluder;

    private i(Excluder excluder) {
        this.excluder = excluder;
    }
}
