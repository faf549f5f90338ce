package ha;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for OkHttp's RealCall (shrunk name e), handing on to okhttp3: e enqueues, d cancels. */
public final class e {
    private final Call call;

    public e(da.s_2 client, da.u_2 request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
    }

    public void e(da.f_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                callback.a(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in OkHttp, the callback owns the response and closes it.
                callback.b(new da.w_2(response));
            }
        });
    }

    public void d() {
        call.cancel();
    }
}
