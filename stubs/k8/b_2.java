package k8;

import com.google.gson.FieldNamingPolicy;

/** Stand-in for Gson's FieldNamingPolicy (shrunk name b_2). */
public enum b_2 {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    b_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
