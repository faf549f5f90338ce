/*
 * Reads an HTTP connection's status, message and whole body at construction, then disconnects it,
 * even when reading throws.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** A connected HTTP exchange's status and body, read once; the connection is closed after. */
public final class ConnectionResponse {
    public final int code;
    public final String message;
    public final byte[] body;

    public ConnectionResponse(HttpURLConnection connection) throws IOException {
        try {
            code = connection.getResponseCode();
            message = connection.getResponseMessage();
            // Codes of 400 and up read the error stream; a 404 body, for example, comes from
            // getErrorStream, which may be null and then leaves body as an empty array.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream s = in) {
                    s.transferTo(out);
                }
            }
            body = out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
