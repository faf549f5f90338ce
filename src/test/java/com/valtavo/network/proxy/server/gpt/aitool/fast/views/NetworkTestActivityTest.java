/*
 * Tests the network speed screen by pointing the JVM's HTTPS proxy properties at a loopback port.
 * In the success test, a one-shot proxy answers the tunnel request and then acts as the TLS server
 * itself, using a freshly generated self-signed key, so the default client socket factory and
 * hostname verifier are swapped for accept-all ones. The failure test only routes to port 9. A
 * proxy must be routed before the activity is built, and restore undoes every global change after
 * each test.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import testing.AppTestCase;

/** The network test's request is routed through a loopback proxy (the JVM's proxy settings). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestActivityTest extends AppTestCase {
    /**
     * Captured when JUnit creates the instance for each test, before any test swaps them, so
     * restore can put the originals back.
     */
    private final SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    private ServerSocket proxy;

    @After
    public void restore() throws Exception {
        // The proxy properties are JVM-wide, so leaving them set would send later tests' HTTPS
        // traffic to a closed port.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(defaultVerifier);
        // This stays null when a test only called routeTo.
        if (proxy != null) {
            proxy.close();
        }
    }

    private static void routeTo(int port) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    /**
     * A loopback proxy that opens the tunnel and ends it in a TLS server of its own, which answers
     * after 500 ms with a page of 6,250 bytes (50,000 bits).
     */
    private void startTlsProxy() throws Exception {
        // The temp file only reserves a unique path. It is deleted so that keytool creates the
        // store rather than trying to load an existing empty file.
        File store = File.createTempFile("proxy", ".p12");
        store.delete();
        // Uses the running JDK's keytool to make a self-signed RSA key for CN=localhost. The store
        // password "secret" must match the one used at load and init below.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-alias", "proxy",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2").inheritIO().start();
        // A nonzero exit fails the test here, before any TLS setup.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(keyManagers.getKeyManagers(), null, null);

        // The client must accept the proxy's self-signed certificate, which no default trust store
        // would.
        TrustManager trustAll = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String type) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[]{trustAll}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        // The certificate names localhost rather than the host the app asked for, so hostname
        // checks are also disabled.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);

        // Port 0 picks a free port. The server listens only on loopback and accepts a single
        // connection, the tunnel.
        proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (Socket socket = proxy.accept()) {
                // Consumes the CONNECT request; its content is not checked.
                readHead(socket.getInputStream());
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Layers TLS over the already-connected socket. Passing true makes closing tls
                // also close socket.
                SSLSocket tls = (SSLSocket) server.getSocketFactory().createSocket(socket, "localhost", socket.getPort(), true);
                // Sockets from a factory default to client mode, so server mode must be set before
                // the handshake.
                tls.setUseClientMode(false);
                tls.startHandshake();
                readHead(tls.getInputStream());
                // The delay makes the measured time at least 500 ms, which gives the test its
                // upper bound on speed.
                Thread.sleep(500);
                // 6,250 bytes × 8 = 50,000 bits. Content-Length lets the client see the end of the
                // body without the socket closing.
                tls.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 6250\r\n\r\n" + "x".repeat(6250))
                        .getBytes(StandardCharsets.US_ASCII));
                while (tls.getInputStream().read() != -1) {
                    // Holds the tunnel open until the client disconnects.
                }
            } catch (Exception ignored) {
                // The client closing the tunnel ends the proxy.
            }
        });
        // As a daemon, a thread still blocked in accept cannot keep the JVM alive. Closing proxy
        // in restore makes accept throw, and the catch block ends the thread.
        thread.setDaemon(true);
        thread.start();
        routeTo(proxy.getLocalPort());
    }

    /**
     * Reads one byte at a time so that nothing past the blank line is consumed. After the CONNECT
     * head, the next bytes are the TLS handshake, which the SSLSocket must still find in the
     * stream.
     */
    private static void readHead(InputStream in) throws Exception {
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            head.append((char) in.read());
        }
    }

    @Test
    public void measuredDownloadGivesTheSpeedAndTheNeedle() throws Exception {
        // The proxy must be listening before setup, because the test triggers nothing further
        // before waiting for the result.
        startTlsProxy();
        NetworkTestActivity activity = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
        assertEquals("Test Results", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_menu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_back).getVisibility());

        TextView speedText = activity.findViewById(R.id.textView6);
        // Polls for up to about 5 s, since the result is posted from a background thread.
        waitFor(() -> speedText.getText().toString().endsWith(" Mbps"));
        double speed = Double.parseDouble(speedText.getText().toString().replace(" Mbps", ""));
        // 50,000 bits in over 500 ms is at most 0.1 Mbps.
        assertTrue(speed > 0 && speed <= 0.1);
        // The needle angle is speed × 18 − 80, so 0.08 Mbps gives −78.56°. The shown speed is
        // rounded to two decimals, an error of up to 0.005 Mbps, so the tolerance is 18 × 0.005
        // plus a little float slack, 0.091°.
        assertEquals(speed * 18 - 80, activity.findViewById(R.id.img_needl).getRotation(), 18 * 0.005 + 0.001);

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedConnectionShowsZero() throws Exception {
        // Port 9 on loopback is expected to fail, taking the activity down its error path.
        routeTo(9);
        NetworkTestActivity activity = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
        TextView speedText = activity.findViewById(R.id.textView6);
        waitFor(() -> speedText.getText().toString().endsWith(" Mbps"));
        assertEquals("0.00 Mbps", speedText.getText().toString());
        // Zero speed gives 0 × 18 − 80 = −80°.
        assertEquals(-80f, activity.findViewById(R.id.img_needl).getRotation(), 0f);
    }
}
