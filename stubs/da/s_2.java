package da;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttpClient (shrunk name s_2), handing on to okhttp3. */
public final class s_2 {
    public final OkHttpClient client = new OkHttpClient();
}
