package da;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl (shrunk name q), handing on to okhttp3; a_2 is its builder. */
public final class q {
    public final HttpUrl url;

    q(HttpUrl url) {
        this.url = url;
    }

    public static final class a_2 {
        private HttpUrl url;

        /** Parses the url, relative to base when one is given. */
        public a_2 c(q base, String input) {
            url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public q a() {
            return new q(url);
        }
    }
}
