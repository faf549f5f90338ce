package measurement;

import java.io.IOException;
import java.net.URL;

/** Stand-in for the measurement SDK's deep-link network request: nothing is sent, so it reports a failure. */
public final class DeepLinkRequest implements Runnable {
    public final NetworkHelper network;
    public final String packageName;
    public final URL url;
    public final DeepLinkCallback callback;

    public DeepLinkRequest(NetworkHelper network, String packageName, URL url, DeepLinkCallback callback) {
        this.network = network;
        this.packageName = packageName;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(packageName, 0, new IOException("Network requests are not sent"), null);
    }
}
