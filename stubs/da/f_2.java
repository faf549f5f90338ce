package da;

import java.io.IOException;

/** Stand-in for OkHttp's Callback (shrunk name f_2): a on failure, b with the response. */
public interface f_2 {
    void a(IOException exception);

    void b(w_2 response) throws IOException;
}
