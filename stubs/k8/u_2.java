package k8;

import com.google.gson.LongSerializationPolicy;

/** Stand-in for Gson's LongSerializationPolicy (shrunk name u_2). */
public enum u_2 {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    u_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
