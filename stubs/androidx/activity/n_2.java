package androidx.activity;

import com.google.crypto.tink.Parameters;

/** Stand-in for Tink's Parameters type (shrunk name n_2); parameters is Tink's own object. */
public final class n_2 {
    public final Parameters parameters;

    public n_2(Parameters parameters) {
        this.parameters = parameters;
    }
}
