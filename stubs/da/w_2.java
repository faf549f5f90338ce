package da;

import java.io.InputStream;

import okhttp3.Response;

/** Stand-in for OkHttp's Response (shrunk name w_2): v the status code, y the body. */
public final class w_2 {
    public final int v;
    public final Body y;

    public w_2(Response response) {
        this.v = response.code();
        this.y = new Body(response);
    }

    /** The response body: c() its source, whose V() is the body's input stream; close() releases it. */
    public static final class Body {
        private final Response response;

        Body(Response response) {
            this.response = response;
        }

        public Body c() {
            return this;
        }

        public InputStream V() {
            return response.body().byteStream();
        }

        public void close() {
            response.close();
        }
    }
}
