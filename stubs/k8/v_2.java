package k8;

import com.google.gson.ToNumberPolicy;

/** Stand-in for Gson's ToNumberPolicy (shrunk name v_2). */
public enum v_2 {
    DOUBLE(ToNumberPolicy.DOUBLE),
    LAZILY_PARSED_NUMBER(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberPolicy policy;

    v_2(ToNumberPolicy policy) {
        this.policy = policy;
    }
}
