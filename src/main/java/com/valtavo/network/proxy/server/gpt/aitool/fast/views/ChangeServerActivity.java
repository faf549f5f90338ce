/*
 * Shows the list of VPN servers and lets the user pick one. onCreate binds the layout and builds a
 * single GET request for the VPN Gate list, starting a download when the in-memory list is empty.
 * It then appends the rows of the local "server" table to that list and shows them through
 * ServerListAdapter. The download runs through OkHttp's enqueue. Its callback parses the body line
 * by line and hands either the parsed servers (UpdateServersRunnable) or a fallback
 * (ShowContentRunnable) to mainExecutor. The shimmer placeholder list stays visible in place of
 * the real list until one of those runs. onDestroy cancels a pending download, and back navigation
 * restarts MainActivity in a fresh task when this screen is the task root.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import utils.AppPrefs;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import app.server.ServerListAdapter;
import app.server.ShimmerAdapter;
import app.ui.actions.BaseActivity;
import app.ui.actions.ChangeServerClickListener;
import app.ui.actions.ChangeServerCloseListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import callbacks.ServerSelectCallback;

import executors.MainExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ads.NativeAdUtils;

import databinding.NativeAdBinding;
import databinding.ServersBinding;
import databinding.ToolBarBinding;

import database.DatabaseHelper;
import database.ServerTable;

import parser.ServerLineParser;

import model.ServerInfo;

public class ChangeServerActivity extends BaseActivity {
    public ServerListAdapter adapter;
    public DatabaseHelper dbHelper;
    /**
     * The in-flight list download. It is set by fetchServers and cancelled and cleared in
     * onDestroy.
     */
    public Call call;
    /**
     * Built once per instance in onCreate and reused by every fetchServers call.
     */
    public Request request;
    public AppPrefs prefs;
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Shared with the adapter: ServerListAdapter receives this same list object, so later changes
     * to it are what the adapter was built over.
     */
    public final ArrayList serverList = new ArrayList();
    public final ServerSelectCallback selectListener = new ServerSelectCallback(this);
    public ServersBinding binding;
    /**
     * Created at the start of onCreate, before any download can start, because the response
     * callback posts its results through it.
     */
    public MainExecutor mainExecutor;

    /**
     * Used where back navigation is needed from outside this class. As task root it starts
     * MainActivity with NEW_TASK and CLEAR_TASK, so the current task, this screen included, is
     * cleared first. Otherwise it performs the plain framework back without the logging in
     * onBackPressed.
     */
    public static void returnToMain(ChangeServerActivity activity) {
        if (activity.isTaskRoot()) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(mainIntent);
        } else {
            activity.superOnBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainExecutor = new MainExecutor();
        Context applicationContext = getApplicationContext();
        DatabaseHelper helper;
        // Lazily creates the shared DatabaseHelper under a class-wide lock, so two threads cannot
        // each create one. It is given the application context rather than this activity.
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = new DatabaseHelper(applicationContext.getApplicationContext());
            }
            helper = DatabaseHelper.instance;
        }
        this.dbHelper = helper;
        prefs = new AppPrefs(this);
        View view = getLayoutInflater().inflate(R.layout.activity_change_server, null, false);
        // id always names the view currently being checked. When a lookup returns null, control
        // falls through to the throw at the end, which names that id. For example, a layout
        // without recyclerview fails with R.id.recyclerview.
        int id = R.id.constraintLayout3;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout3) != null) {
            id = R.id.lottieAnimationView;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieAnimationView) != null) {
                id = R.id.nativeAdLayout;
                View nativeAdLayout = ViewBindings.findChildViewById(view, R.id.nativeAdLayout);
                if (nativeAdLayout != null) {
                    NativeAdBinding adNative = NativeAdUtils.bind(nativeAdLayout);
                    id = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                    if (recyclerView != null) {
                        id = R.id.recyclerviewShimmer;
                        RecyclerView shimmerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerviewShimmer);
                        if (shimmerRecyclerView != null) {
                            id = R.id.toolBarLayout;
                            View toolBarLayout = ViewBindings.findChildViewById(view, R.id.toolBarLayout);
                            if (toolBarLayout != null) {
                                ToolBarBinding toolBar = ToolBarBinding.bind(toolBarLayout);
                                // toolbar_servers is only checked for presence and is not kept in
                                // the binding. On failure id is switched to it below, before the
                                // throw.
                                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbar_servers) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new ServersBinding(root, recyclerView, shimmerRecyclerView, toolBar, adNative);
                                    setContentView(root);
                                    // The toolbar is shared with other screens. Here only the back
                                    // button is shown.
                                    this.binding.toolBar.btnMenu.setVisibility(View.INVISIBLE);

                                    this.binding.toolBar.btnLoc.setVisibility(View.INVISIBLE);
                                    this.binding.toolBar.btnBack.setVisibility(View.VISIBLE);
                                    this.binding.toolBar.title.setText("Servers");


                                    // The request is built only on the first onCreate of this
                                    // instance, so repeated downloads reuse the same Request.
                                    if (request == null) {
                                        Request.Builder builder = new Request.Builder();
                                        String url = "https://www.vpngate.net/api/iphone/";
                                        // Web socket schemes are mapped to their HTTP counterparts
                                        String ws = "ws:";
                                        if (url.regionMatches(true, 0, ws, 0, ws.length())) {
                                            url = "http:" + url.substring(ws.length());
                                        } else {
                                            String wss = "wss:";
                                            if (url.regionMatches(true, 0, wss, 0, wss.length())) {
                                                url = "https:" + url.substring(wss.length());
                                            }
                                        }
                                        // HttpUrl.get throws IllegalArgumentException on a
                                        // malformed URL, so a bad URL fails onCreate here.
                                        builder.url(HttpUrl.get(url));
                                        request = builder.build();
                                    }
                                    this.binding.shimmerRecyclerView.setAdapter(new ShimmerAdapter());
                                    // Runs before the database rows are added below, so on a first
                                    // creation the list is still empty and a download is always
                                    // started.
                                    if (this.serverList.isEmpty()) {
                                        fetchServers();
                                    }
                                    ArrayList<ServerInfo> arrayList = this.serverList;
                                    SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
                                    ArrayList arrayList2 = new ArrayList();
                                    // Reads every row with the columns in ServerTable.COLUMNS
                                    // order. The fixed indexes below depend on that order; indexes
                                    // 0 and 18 are not read.
                                    Cursor query = writableDatabase.query("server", ServerTable.COLUMNS, null, null, null, null, null, null);
                                    if (query != null) {
                                        // On an empty result moveToFirst leaves the cursor after
                                        // the last row, so the loop body never runs and nothing is
                                        // added.
                                        query.moveToFirst();
                                        while (!query.isAfterLast()) {
                                            ServerInfo serverInfo = new ServerInfo();
                                            serverInfo.hostName = query.getString(1);
                                            serverInfo.ip = query.getString(2);
                                            serverInfo.score = query.getInt(3);
                                            serverInfo.ping = query.getString(4);
                                            serverInfo.speed = query.getLong(5);
                                            serverInfo.countryLong = query.getString(6);
                                            serverInfo.countryShort = query.getString(7);
                                            serverInfo.vpnSessions = query.getLong(8);
                                            serverInfo.uptime = query.getLong(9);
                                            serverInfo.totalUsers = query.getLong(10);
                                            serverInfo.totalTraffic = query.getString(11);
                                            serverInfo.logType = query.getString(12);
                                            serverInfo.operatorName = query.getString(13);
                                            serverInfo.operatorMessage = query.getString(14);
                                            serverInfo.ovpn = query.getString(15);
                                            serverInfo.port = query.getInt(16);
                                            serverInfo.protocol = query.getString(17);
                                            // Only a stored value of exactly 1 marks a server as
                                            // starred. Every other value, 0 or 2 alike, reads as
                                            // not starred.
                                            serverInfo.starred = query.getInt(19) == 1;
                                            arrayList2.add(serverInfo);
                                            query.moveToNext();
                                        }
                                        query.close();
                                    }
                                    writableDatabase.close();
                                    // Cached rows are appended after any servers already in the
                                    // list, and the adapter below is built over that same list.
                                    arrayList.addAll(arrayList2);
                                    ArrayList arrayList3 = this.serverList;
                                    ServerListAdapter serverListAdapter = new ServerListAdapter(arrayList3, this.selectListener, prefs);
                                    this.adapter = serverListAdapter;
                                    this.binding.recyclerView.setHasFixedSize(true);
                                    this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
                                    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                    // The real list is set up here while the shimmer list stays
                                    // visible. fetchServers has already hidden this one until a
                                    // result is posted.
                                    this.binding.recyclerView.setAdapter(this.adapter);
                                    this.binding.toolBar.btnBack.setOnClickListener(new ChangeServerClickListener(this));
                                    this.binding.toolBar.btnClose.setOnClickListener(new ChangeServerCloseListener(this));
                                    return;
                                }
                                id = R.id.toolbar_servers;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. It names the last id checked, for example
        // "…:id/toolbar_servers".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Swaps the real list for the shimmer placeholder and enqueues the request. The callback runs
     * on OkHttp's dispatcher thread, not the UI thread, which is why its results go through
     * mainExecutor. Requires binding, request and mainExecutor to be set, as onCreate does before
     * calling it.
     */
    public final void fetchServers() {
        this.binding.recyclerView.setVisibility(View.INVISIBLE);
        this.binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
        Request request = this.request;
        OkHttpClient okHttpClient = this.client;
        // Stored so onDestroy can cancel it. A second call replaces the reference, and only the
        // newest call is cancelled later.
        this.call = okHttpClient.newCall(request);
        this.call.enqueue(new ServerRefreshTaskState(this) {
            @Override
            public final void onFailure(Call call, IOException exception) {
                Log.d("onFailure", exception.getCause() + " " + exception.getLocalizedMessage());
                // The posted runnable receives the callback object, whose activity field leads
                // back to this screen.
                mainExecutor.post(new ShowContentRunnable(this));
            }

            @Override
            public final void onResponse(Call call, Response serverResponse) {
                int code = serverResponse.code();
                // Only a 2xx status is parsed. Any other status closes the body and shows the
                // cached list, as a failed request does.
                boolean isSuccessful = 200 <= code && 299 >= code;
                if (isSuccessful) {
                    // Collects one parsed ServerInfo per data line, in the order the lines arrive.
                    ArrayList arrayList = new ArrayList();
                    BufferedReader bufferedReader = null;
                    InputStream inputStream = null;
                    try {
                        inputStream = serverResponse.body().byteStream();
                        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            // Header and comment lines are skipped
                            if (!readLine.startsWith("*") && !readLine.startsWith("#")) {
                                // Each remaining line is handed to ServerLineParser whole. How it
                                // splits the line is decided there.
                                arrayList.add(ServerLineParser.parse(readLine));
                            }
                        }
                    } catch (IOException ignored) {
                        // The servers read so far are still delivered
                    } finally {
                        // Closes the reader and then the raw stream. Close errors are dropped, so
                        // a failing close cannot stop the list from being posted.
                        try {
                            if (bufferedReader != null) {
                                bufferedReader.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    // Posts the servers read, which may be an empty list when the body held only
                    // header and comment lines.
                    mainExecutor.post(new UpdateServersRunnable(this, arrayList));
                } else {
                    // An unread body must be closed to release the connection, since the parsing
                    // branch that closes the stream is skipped.
                    serverResponse.close();
                    mainExecutor.post(new ShowContentRunnable(this));
                }
            }
        });
    }

    public ChangeServerActivity() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException {}

    /**
     * Same navigation as returnToMain, with a log entry naming which branch was taken.
     */
    @Override
    public final void onBackPressed() {
        if (isTaskRoot()) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            Log.d("Root", "True");
        } else {
            Log.d("Root", "False");
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling an enqueued OkHttp call makes it finish through onFailure with an
        // IOException, so the failure path still posts ShowContentRunnable after the screen is
        // destroyed.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /** The native ad was closed; its slot stays hidden. */
    public final void onAdClosed() {
        Log.d("NativeAd", "closed");
    }

    /** The list download's callback; activity is the screen it fills. */
    public abstract static class ServerRefreshTaskState implements Callback {
        /**
         * Kept so the runnables built from this callback can reach the screen.
         */
        public final ChangeServerActivity activity;

        public ServerRefreshTaskState(ChangeServerActivity activity) {
            this.activity = activity;
        }
    }

    // Goes back without the logging of this class's onBackPressed
    private void superOnBackPressed() {
        // Gives returnToMain, a static method, access to the framework's back behaviour, which it
        // cannot reach through super.
        super.onBackPressed();
    }
}
