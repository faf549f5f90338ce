package da;

import okhttp3.Request;

/** Stand-in for OkHttp's Request (shrunk name u_2), handing on to okhttp3; a_2 is its builder. */
public final class u_2 {
    public final Request request;

    u_2(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        public q a;

        public u_2 a() {
            return new u_2(new Request.Builder().url(a.url).build());
        }
    }
}
