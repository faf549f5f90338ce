/*
 * Drives ChangeServerActivity against a local HttpServer that serves a server list in the text
 * shape the activity downloads, with a SQLite cache seeded through DatabaseHelper. Each test seeds
 * the cache, points the activity's request at the served URL before setup, then checks what the
 * list shows before and after the response, what is written back to the cache, and how a tapped
 * row is stored and handed on. The release latch holds every response until a test lets it go, so
 * the cached state can be seen first; stopServer releases it and stops the server after each test.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import database.DatabaseHelper;
import model.ServerInfo;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import parser.ServerLineParser;
import testing.AppTestCase;
import util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ChangeServerActivityTest extends AppTestCase {
    /**
     * Base64 of a small config naming tcp and port 443; the stored rows read tcp/443 back, so
     * protocol and port come from this config.
     */
    private static final String CONFIG = Base64.encodeToString("proto tcp\nremote 10.1.1.1 443\n".getBytes(), Base64.NO_WRAP);
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every handler call: one countDown lets all waiting and later responses through.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    /**
     * Read when a response is sent, so a change made after serve still applies.
     */
    private int status = 200;

    @After
    public void stopServer() {
        release.countDown();
        if (server != null) {
            server.stop(0);
        }
    }

    private static String line(String host, String ping, String country, String code) {
        return host + ",10.0.0." + ping + ",100," + ping + ",2000," + country + "," + code
                + ",5,600,70,900,2,operator,hello," + CONFIG;
    }

    private String serve(String... lines) throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/iphone/", exchange -> {
            try {
                // Blocks the response until release opens; an interrupt ends the wait and the body
                // is sent anyway.
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Places the rows between a "*vpn_servers" line with a header row and a closing "*"
            // line.
            byte[] body = ("*vpn_servers\n#HostName,IP,Score,Ping\n" + String.join("\n", lines) + "\n*\n")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/iphone/";
    }

    private void cache(String host, String country, boolean starred) {
        // Sets a new DatabaseHelper as the shared instance and inserts one row into the server
        // table; the first test shows rows from two calls side by side, so repeated calls add to
        // one table.
        DatabaseHelper.instance = new DatabaseHelper(app);
        ContentValues values = new ContentValues();
        values.put("host_name", host);
        values.put("ip_address", "10.9.9.9");
        values.put("ping", "50");
        values.put("country_long", country);
        values.put("country_short", "zz");
        values.put("config_data", "remote 10.9.9.9 1194");
        values.put("port", 1194);
        values.put("protocol", "udp");
        values.put("is_starred", starred ? 1 : 0);
        DatabaseHelper.instance.getWritableDatabase().insert("server", null, values);
    }

    private ChangeServerActivity open(String url) {
        ActivityController<ChangeServerActivity> controller = Robolectric.buildActivity(ChangeServerActivity.class);
        // The request is set on the activity before setup, so it is in place when the lifecycle
        // runs.
        controller.get().request = new Request.Builder().url(url).build();
        return controller.setup().get();
    }

    private static List<String> hosts(List<ServerInfo> servers) {
        List<String> hosts = new ArrayList<>();
        for (ServerInfo server : servers) {
            hosts.add(server.hostName);
        }
        return hosts;
    }

    @Test
    public void downloadKeepsTheBestThreePerCountryAndReplacesTheCache() throws Exception {
        cache("starred-host", "Starred", true);
        cache("old-host", "Old", false);
        ChangeServerActivity activity = open(serve(line("jp-30", "30", "Japan", "JP"), line("jp-10", "10", "Japan", "JP"),
                line("us-15", "15", "United States", "US"), line("jp-20", "20", "Japan", "JP"),
                line("jp-40", "40", "Japan", "JP")));

        // While the response is held, the list already shows the cached rows in the order they
        // were inserted.
        assertEquals(Arrays.asList("starred-host", "old-host"), hosts(activity.adapter.servers));
        assertEquals(View.VISIBLE, activity.binding.shimmerRecyclerView.getVisibility());
        // The loading list shows ten placeholder rows while the real list stays invisible.
        assertEquals(10, activity.binding.shimmerRecyclerView.getChildCount());
        assertEquals(View.INVISIBLE, activity.binding.recyclerView.getVisibility());

        release.countDown();
        waitFor(() -> activity.binding.recyclerView.getVisibility() == View.VISIBLE);
        List<String> shown = hosts(activity.adapter.servers);
        // Five rows arrive: Japan's best three by ping, 10, 20 and 30, are kept and jp-40 is
        // dropped, and the one US row stays, so four are shown.
        assertEquals(4, shown.size());
        assertTrue(shown.contains("us-15"));
        // The kept Japan rows appear together, in rising ping order.
        assertEquals(Arrays.asList("jp-10", "jp-20", "jp-30"), shown.subList(shown.indexOf("jp-10"), shown.indexOf("jp-10") + 3));
        assertEquals(4, activity.binding.recyclerView.getChildCount());
        assertEquals(View.GONE, activity.binding.shimmerRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.toolBar.btnClose.getVisibility());

        SQLiteDatabase db = DatabaseHelper.instance.getReadableDatabase();
        try (Cursor rows = db.rawQuery("SELECT host_name, protocol, port FROM server ORDER BY host_name", null)) {
            List<String> stored = new ArrayList<>();
            while (rows.moveToNext()) {
                stored.add(rows.getString(0) + "/" + rows.getString(1) + "/" + rows.getInt(2));
            }
            // old-host is gone while starred-host stays with its own udp/1194, so the download
            // replaces unstarred cached rows and keeps starred ones; new rows take tcp/443 from
            // CONFIG.
            assertEquals(Arrays.asList("jp-10/tcp/443", "jp-20/tcp/443", "jp-30/tcp/443", "starred-host/udp/1194",
                    "us-15/tcp/443"), stored);
        }
    }

    @Test
    public void failedDownloadLeavesTheCachedListShown() throws Exception {
        cache("old-host", "Old", false);
        // No server is started for this URL, so the request fails and only the cached row is
        // shown.
        ChangeServerActivity activity = open("http://127.0.0.1:9/api/iphone/");
        waitFor(() -> activity.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.shimmerRecyclerView.getVisibility());
        assertEquals(Arrays.asList("old-host"), hosts(activity.adapter.servers));
        assertEquals(1, activity.binding.recyclerView.getChildCount());

        // A server error is a failure too: the cached list shows and no row of the body is taken.
        status = 500;
        // status is read only when the held response goes out, so the 500 set above applies to
        // this server.
        ChangeServerActivity errored = open(serve(line("jp-10", "10", "Japan", "JP")));
        release.countDown();
        waitFor(() -> errored.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, errored.binding.shimmerRecyclerView.getVisibility());
        assertEquals(Arrays.asList("old-host"), hosts(errored.adapter.servers));
    }

    @Test
    public void rowShowsCountryPingFlagAndTheSelectedMark() throws Exception {
        cache("old-host", "Old", false);
        // Stores the cached row's IP as the current server, so that row gets the selected mark.
        new PrefsManager(app).editor.putString("server_ip", "10.9.9.9").commit();
        ChangeServerActivity activity = open(serve());
        View row = activity.binding.recyclerView.getChildAt(0);
        assertEquals("Old", ((android.widget.TextView) row.findViewById(R.id.txt_server_country)).getText().toString());
        // The ping column is shown with an " ms" suffix.
        assertEquals("50 ms", ((android.widget.TextView) row.findViewById(R.id.txt_speed)).getText().toString());
        // The row with country code "zz" shows the globe icon.
        assertEquals(R.drawable.globe_icon,
                shadowOf(((android.widget.ImageView) row.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.img_unselect).getVisibility());
    }

    @Test
    public void tappedRowIsStoredAndReturnedToTheCaller() throws Exception {
        cache("old-host", "Old", false);
        ChangeServerActivity activity = open(serve());
        // Not being the task root makes a tap return a result and finish instead of starting
        // MainActivity.
        shadowOf(activity).setIsTaskRoot(false);
        activity.binding.recyclerView.getChildAt(0).performClick();

        // The tap stores the host name under server_hostname and puts the full ServerInfo, config
        // included, in the result under serverextra.
        assertEquals("old-host", new PrefsManager(app).sharedPreferences.getString("server_hostname", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ServerInfo picked = shadowOf(activity).getResultIntent().getParcelableExtra("serverextra");
        assertEquals("remote 10.9.9.9 1194", picked.ovpn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asTaskRootTheRowAndBackOpenMain() throws Exception {
        cache("old-host", "Old", false);
        ChangeServerActivity activity = open(serve());
        // As task root, a tap opens MainActivity with the picked server rather than returning a
        // result.
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("old-host", ((ServerInfo) main.getParcelableExtra("serverextra")).hostName);

        ChangeServerActivity second = open(serve());
        second.onBackPressed();
        Intent back = shadowOf(second).getNextStartedActivity();
        // Back as task root starts a fresh task that clears the old one; once no longer root, the
        // toolbar back button only finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        shadowOf(second).setIsTaskRoot(false);
        second.binding.toolBar.btnBack.performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void closingTheAdHidesItsContainer() throws Exception {
        ChangeServerActivity activity = open(serve());
        activity.binding.toolBar.btnClose.performClick();
        // The close button hides the ad container.
        assertEquals(View.GONE, activity.binding.adNativeInclude.conAd.getVisibility());
    }

    @Test
    public void diffReportsRemovalsInsertsMovesAndChangesToTheAdapter() throws Exception {
        ChangeServerActivity activity = open(serve());
        ServerInfo a = ServerLineParser.parse(line("a", "1", "X", "XX"));
        ServerInfo b = ServerLineParser.parse(line("b", "2", "X", "XX"));
        ServerInfo c = ServerLineParser.parse(line("c", "3", "X", "XX"));
        // The adapter starts as [a, b, c], all in country X.
        activity.adapter.servers.addAll(Arrays.asList(a, b, c));
        // changedA and firstC keep their host names but differ in ping, so the diff reports them
        // as changed items rather than new ones.
        ServerInfo changedA = ServerLineParser.parse(line("a", "2", "X", "XX"));
        ServerInfo firstC = ServerLineParser.parse(line("c", "1", "X", "XX"));
        ServerInfo d = ServerLineParser.parse(line("d", "3", "X", "XX"));
        List<String> events = new ArrayList<>();
        activity.adapter.mObservable.registerObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("insert " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("remove " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to) {
                events.add("move " + from + ">" + to);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                events.add("change " + start + "+" + count);
            }
        });
        // A state with no-op network callbacks, so only the runnable's own work reaches the
        // adapter.
        ChangeServerActivity.ServerRefreshTaskState state = new ChangeServerActivity.ServerRefreshTaskState(activity) {
            @Override
            public void onFailure(Call call, IOException exception) {
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        };
        // The new list [d, changedA, firstC] comes out as [c, a, d], ordered by ping within the
        // one country X, with c at ping 1 first.
        new UpdateServersRunnable(state, new ArrayList<>(Arrays.asList(d, changedA, firstC))).run();

        assertEquals(Arrays.asList("c", "a", "d"), hosts(activity.adapter.servers));
        // Applied in order to [a, b, c], these give [c, a, d]: b goes, d comes, a and c change, c moves.
        assertEquals(Arrays.asList("remove 1+1", "insert 1+1", "change 0+1", "move 2>0", "change 0+1"), events);
        // The recycler holds one row per item after the updates.
        assertEquals(3, activity.binding.recyclerView.getChildCount());

        // Moves both ways: each one-server country keeps its place, A first, so the new list is
        // [h8, h3, h6, h0, h4, h1, h7]; replayed on the old list, the notifications give it.
        List<String> old = Arrays.asList("h9", "h0", "h5", "h3", "h1", "h4", "h7");
        activity.adapter.servers.clear();
        for (String host : old) {
            activity.adapter.servers.add(ServerLineParser.parse(line(host, "1", "X", "XX")));
        }
        ArrayList<ServerInfo> fresh = new ArrayList<>();
        // Each host gets its own country, A to G in this order, so the ordered new list keeps the
        // order of this array.
        String[] hosts = {"h8", "h3", "h6", "h0", "h4", "h1", "h7"};
        for (int i = 0; i < hosts.length; i++) {
            fresh.add(ServerLineParser.parse(line(hosts[i], "1", String.valueOf((char) ('A' + i)), "XX")));
        }
        events.clear();
        new UpdateServersRunnable(state, fresh).run();
        assertEquals(Arrays.asList(hosts), hosts(activity.adapter.servers));
        // h9 and h5 are removed, h8 and h6 arrive as inserts, and the other rows reach their new
        // places through moves in both directions.
        assertEquals(Arrays.asList("+", "h3", "+", "h0", "h4", "h1", "h7"), replay(old, events));
    }

    /** Applies the adapter's notifications to the old hosts; an inserted row reads "+". */
    private static List<String> replay(List<String> hosts, List<String> events) {
        List<String> rows = new ArrayList<>(hosts);
        for (String event : events) {
            // Splits on space, plus or greater-than, so "remove 1+1" gives remove, 1, 1 and "move
            // 2>0" gives move, 2, 0; change events leave the rows as they are.
            String[] parts = event.split("[ +>]");
            int first = Integer.parseInt(parts[1]);
            int second = Integer.parseInt(parts[2]);
            if (parts[0].equals("remove")) {
                rows.subList(first, first + second).clear();
            } else if (parts[0].equals("insert")) {
                rows.addAll(first, Collections.nCopies(second, "+"));
            } else if (parts[0].equals("move")) {
                // A move takes the row out at from and puts it in at to, on the list as it stands
                // after the earlier events.
                rows.add(second, rows.remove(first));
            }
        }
        return rows;
    }
}
