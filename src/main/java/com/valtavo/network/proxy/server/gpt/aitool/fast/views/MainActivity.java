/*
 * Runs the main VPN screen. The chosen server comes either from a ChangeServerActivity result or
 * from values saved in ServersSharedPreference, and the start, stop, picker and test controls are
 * wired in onCreate to small lambda classes that check connectivity when tapped. A connect request
 * goes through toggleVpn, then the VpnService consent screen, then startVpnConnection; teardown
 * runs through disconnectVpn or, while a connect is still pending, onDestroy. State strings from
 * the local "connectionState" broadcast arrive only between onResume and onPause and feed
 * updateConnectionState, which maps them to the layout labels that updateUiForState draws. The
 * static isConnected flag and the instance flags hasServer and isConnecting are shared by all
 * these paths and decide whether a tap connects, disconnects, opens the picker or only shows a
 * toast.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;

import callbacks.PermissionSettingsCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import databinding.ActivityMainBinding;
import databinding.ToolBarBinding;

import de.blinkt.openvpn.core.LogFileHandler;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

import handlers.PermissionResultCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import listeners.BindingClickListener;

import model.ServerInfo;

import navigation.DrawerItemSelectedListener;

import app.remoteconfig.RemoteConfigFetcher;
import app.remoteconfig.RemoteConfigViewModel;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.RequestBackgroundLocationPermission;
import com.permissionx.guolindev.request.RequestBodySensorsBackgroundPermission;
import com.permissionx.guolindev.request.RequestInstallPackagesPermission;
import com.permissionx.guolindev.request.RequestManageExternalStoragePermission;
import com.permissionx.guolindev.request.RequestNormalPermissions;
import com.permissionx.guolindev.request.RequestNotificationPermission;
import com.permissionx.guolindev.request.RequestSystemAlertWindowPermission;
import com.permissionx.guolindev.request.RequestWriteSettingsPermission;
import com.permissionx.guolindev.request.SpecialPermissions;

import app.ui.actions.BaseActivity;
import app.ui.actions.BottomSheetDismissListener;
import app.ui.actions.MainExitClickListener;
import app.ui.actions.MainRemoteConfigHandler;
import app.ui.actions.ManualConnectDialogListener;
import app.ui.actions.NoOpDialogListener;

import app.utils.AppUtils;
import app.vpn.VpnManager;
import utils.PermissionReasonCallback;
import utils.ServersSharedPreference;

import vpn.VpnConnector;

/**
 * Main screen. Holds the selected server, connects and disconnects through VpnConnector and
 * VpnManager, and redraws from "connectionState" broadcasts. It keeps the chosen server in
 * ServersSharedPreference between sessions.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Assigned in onCreate; onOptionsItemSelected toggles the drawer through it when the home item
     * is chosen.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Set to true together with selectedServer, from a picker result or from restored preferences,
     * and never set back to false in this class. ConnectAction's pre-API-33 branch uses it to
     * choose between connecting and opening the picker.
     */
    public boolean hasServer;
    /**
     * True only from the "Connecting" layout until the next "Connect" or "Connected" layout.
     * onDestroy tears the tunnel down only while it is true.
     */
    public boolean isConnecting;
    /**
     * Created in onCreate, which runs before onResume and onStop, so both of those can use its
     * prefs and editor.
     */
    public ServersSharedPreference serversSharedPreference;
    /**
     * Null until a server arrives from the picker or from saved preferences in onResume.
     * startVpnConnection reads its ovpn and countryShort fields, so it must be set before a
     * connect starts.
     */
    public ServerInfo selectedServer;
    /**
     * The distinct values 1 and 2 let onActivityResult tell a server-picker result from a VPN
     * consent result.
     */
    public final int changeServerRequestCode;
    public final int vpnRequestCode;
    /**
     * Counts CONNECTRETRY states in updateConnectionState and is reset to 0 only when the retry
     * limit tears the tunnel down.
     */
    public int connectRetryCount;
    /**
     * Static, so the value outlives a single MainActivity instance and a recreated screen sees the
     * last value. startVpnConnection and CONNECTED set it to true; DISCONNECTED, EXITING, the
     * retry limit, disconnectVpn and onDestroy clear it.
     */
    public static boolean isConnected;

    /**
     * Registered in onResume and unregistered in onPause, so it changes the screen only while the
     * activity is in the foreground.
     */
    public final BroadcastReceiver connectionStateReceiver;
    /**
     * Holds the ActivityMainBinding lazily. BindingFactory builds it on the first binding() call
     * and later calls reuse the same instance.
     */
    public final kotlin.Lazy binding;

    /**
     * Inflates nothing; the first binding() call, in onCreate, does that work.
     */
    public MainActivity() {
        BindingFactory factory = new BindingFactory();
        this.binding = kotlin.LazyKt.lazy(factory);
        this.changeServerRequestCode = 1;
        this.vpnRequestCode = 2;
        this.connectionStateReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                MainActivity main = MainActivity.this;
                try {
                    // The state is handled in its own try, so a failure while redrawing the layout
                    // does not stop the traffic counters below from updating. A broadcast with no
                    // "state" extra passes null, which updateConnectionState only logs.
                    main.updateConnectionState(intent.getStringExtra("state"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    intent.getStringExtra("duration");
                    intent.getStringExtra("lastPacketReceive");
                    String str1 = intent.getStringExtra("byteIn");
                    String str2 = intent.getStringExtra("byteOut");

                    // A missing counter extra is shown as "0.0" rather than left blank; present
                    // values are shown exactly as received, with no formatting.
                    if (str1 == null) str1 = "0.0";
                    if (str2 == null) str2 = "0.0";

                    ActivityMainBinding speedBinding = main.binding();
                    speedBinding.txtDownloadSpeed.setText(str1);
                    speedBinding.txtUploadSpeed.setText(str2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Static entry point that takes the screen as its argument and acts on the static isConnected:
     * when it is false the method starts a connect, and when it is true it disconnects. With no
     * network while disconnected it only shows a toast and leaves the layout untouched.
     */
    public static final void toggleVpn(MainActivity main) {
        String msg;
        if (!isConnected) {
            if (AppUtils.isNetworkAvailable(main)) {
                // The screen switches to the connecting layout as soon as the request is made,
                // whether or not consent is still pending. A refused consent or a failed start
                // switches it back.
                main.updateUiForState("Connecting");
                // VpnService.prepare returns null once the user has already allowed this app to
                // run a VPN, so the connection starts at once. Otherwise the returned intent opens
                // the system consent screen, and onActivityResult continues under vpnRequestCode.
                Intent prepareIntent = VpnService.prepare(main);
                if (prepareIntent != null) {
                    main.startActivityForResult(prepareIntent, main.vpnRequestCode);
                } else {
                    main.startVpnConnection();
                }
                return;
            }
            msg = "No Internet Connection";
            AppUtils.showToast(main, msg);
        } else {
            // A failed disconnect returns without a toast. The layout then depends on how far
            // disconnectVpn got before its exception.
            if (!main.disconnectVpn("manual")) return;
            msg = "Disconnect Successfully";
            AppUtils.showToast(main, msg);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the two request codes of this class. Any other code, and any picker result
        // other than RESULT_OK, leaves the server and the layout unchanged.
        super.onActivityResult(requestCode, resultCode, data);
     if(requestCode == changeServerRequestCode){
         if(resultCode == RESULT_OK){
             ServerInfo serverData = null;
             if(data!= null){
                 // The picker result must carry the server under "serverextra". A null data intent
                 // or a missing extra keeps the previously selected server.
                 serverData = data.getParcelableExtra("serverextra");
             }
             if(serverData!= null){
                 selectedServer = serverData;
                 // The flag drawable name is the trimmed, lower-cased short country code. For
                 // example, a countryShort of " US " looks up a drawable named "us".
                 String serverFlagName = StringsKt.trim(selectedServer.countryShort).toString().toLowerCase(Locale.ROOT);
               int serverFlagResID =  AppUtils.getDrawableId(this, serverFlagName);
               // If getDrawable throws for the id that was looked up, the catch shows the generic
               // "globe_icon" drawable instead.
               try {
                   binding().imgFlag.setImageDrawable(getDrawable(serverFlagResID));
               }catch (Exception e){
                   binding().imgFlag.setImageResource(AppUtils.getDrawableId(this, "globe_icon"));
               }
               binding().txtCountryName.setText(serverData.countryLong);
               binding().txtCountryName.setText(serverData.countryLong);
                // The code, host name and protocol are upper-cased with Locale.ROOT, so the result
                // does not depend on the device language; under a Turkish locale, for example, "i"
                // would otherwise become a dotted capital.
                String expectedCountryValue = serverData.countryShort.toUpperCase(Locale.ROOT);
               binding().txtServerInfo1.setText(expectedCountryValue);
               binding().txtServerInfo3.setText(serverData.hostName.toUpperCase(Locale.ROOT));
               binding().txtServerInfo4.setText(serverData.protocol.toUpperCase(Locale.ROOT));
               // With hasServer true, the next Start tap below API 33 connects instead of
               // reopening the picker.
               hasServer = true;
             }
         }
     }else if(requestCode ==vpnRequestCode){
         if(resultCode == RESULT_OK){
            // Consent was granted. The layout is already "Connecting" from toggleVpn, so only the
            // connection itself still has to start.
            startVpnConnection();
         }else {
             // A refused consent undoes the "Connecting" layout that toggleVpn set before asking.
             updateUiForState("Connect");
             AppUtils.showToast(this,"Permission must be granted for a VPN connection to be established successfully.");
         }
     }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        // The order matters. The first binding() call inflates the layout, so setContentView must
        // come before any view is touched. Later steps wire the listeners, sync the drawer
        // indicator, replay the last service state and start the log writer.
        super.onCreate(bundle);
        setContentView(binding().rootView);
        // Remote config is requested through both the view model and RemoteConfigFetcher, and only
        // when a network is available. An offline start skips it for this instance.
        if(AppUtils.isNetworkAvailable(this)){
            ((RemoteConfigViewModel) remoteConfigViewModel.getValue()).getRemoteConfig(this);
            RemoteConfigFetcher handler = new RemoteConfigFetcher();
            MainRemoteConfigHandler listener = new MainRemoteConfigHandler(this);
            handler.fetchRemoteConfig(this,listener);
        }
        serversSharedPreference = new ServersSharedPreference(this);
        // A null tint list shows the drawer item icons in their own colours instead of tinting
        // them.
        binding().navView.setItemIconTintList(null);
        ActivityMainBinding activityMainBinding = binding();
        String expectedVersionValue = "Version: 1.0.6";
        activityMainBinding.txtVersion.setText(expectedVersionValue);
        Activity activity = this;
        ToolBarBinding binding = activityMainBinding.include;
        binding.btnMenu.setOnClickListener(new BindingClickListener(2,activityMainBinding));

        DrawerLayout drawerLayout =  activityMainBinding.drawerLayout;
        // The toggle is built without a toolbar and registered as a drawer listener, so its
        // indicator follows the drawer while it slides.
        ActionBarDrawerToggle drawerToggle1 = new ActionBarDrawerToggle(activity, drawerLayout);
        drawerToggle = drawerToggle1;
        drawerLayout.addDrawerListener(drawerToggle1);

        // Bring the toggle's indicator in line with the drawer's current state
        DrawerLayout toggleLayout = drawerToggle1.mDrawerLayout;
        drawerToggle1.setPosition(toggleLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // The content description names the action the next tap will perform: the close text while
        // the drawer is open, the open text while it is closed.
        int contentDescRes = toggleLayout.isDrawerOpen(Gravity.START) ? drawerToggle1.mCloseDrawerContentDescRes : drawerToggle1.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle1.mActivityImpl;
        // mWarnedForDisplayHomeAsUp is set right after the warning, so it is logged at most once for this toggle.
        if (!drawerToggle1.mWarnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle1.mWarnedForDisplayHomeAsUp = true;
        }
        // Applies the slider drawable and the chosen description to the action bar through the
        // toggle's delegate.
        toggleDelegate.setActionBarUpIndicator(drawerToggle1.mSlider, contentDescRes);

        NavigationView navigationView = activityMainBinding.navView;
        DrawerItemSelectedListener listener = new DrawerItemSelectedListener(this, activityMainBinding);
        // Drawer item selections go to DrawerItemSelectedListener, which gets both this screen and
        // the binding.
        navigationView.setNavigationItemSelectedListener(listener);

        // Opens the server picker for btnSelectServers; the chosen server comes back through
        // onActivityResult under changeServerRequestCode. With no network it shows a toast and
        // opens nothing.
        final class NavigateToServers extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainActivity a = MainActivity.this;
                if (AppUtils.isNetworkAvailable(a)) {
                    a.startActivityForResult(new Intent(a, ChangeServerActivity.class), a.changeServerRequestCode);
                } else {
                    AppUtils.showToast(a, "Check Your Internet");
                }
                return Unit.INSTANCE;
            }

            public NavigateToServers() {
                // The 0 passed to Lambda is the number of arguments invoke takes, matching
                // Function0.
                super(0);
            }
        };
        View view = activityMainBinding.btnSelectServers;
        AppUtils.setOnClick(view, new NavigateToServers());

        // Replays the state string held in OpenVPNService.X, so the layout matches a tunnel that
        // may already be running when the screen is created. A null value only logs, and a value
        // matching no case changes nothing.
        updateConnectionState(OpenVPNService.X);
        // Start the thread that writes the VPN log to the cache directory, after quitting the one
        // an earlier onCreate started
        File cacheDir = this.getCacheDir();
        // quitSafely lets messages already queued on the old thread finish before it stops, so log
        // writes from an earlier onCreate are not cut off.
        if (VpnStatus.mHandlerThread != null) VpnStatus.mHandlerThread.quitSafely();
        HandlerThread h = VpnStatus.mHandlerThread = new HandlerThread("LogFileWriter", Thread.MIN_PRIORITY);
        // The thread has to be started before getLooper is called, because getLooper returns null
        // for a thread that is not alive.
        h.start();
        VpnStatus.mLogFileHandler = new LogFileHandler(h.getLooper());
        // The LOG_INIT message carries the cache directory as its object and is queued on the new
        // thread's looper, ahead of any later log messages.
        Message msg = VpnStatus.mLogFileHandler.obtainMessage(LogFileHandler.LOG_INIT, cacheDir);
        VpnStatus.mLogFileHandler.sendMessage(msg);

        // The Start-button action, which re-checks the network at tap time. On API 33 and above it
        // runs a permission chain for POST_NOTIFICATIONS; below that it decides directly from
        // hasServer and isConnected.
        final class ConnectAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainActivity a = MainActivity.this;
                if (AppUtils.isNetworkAvailable(a)) {
                    int osVersion = Build.VERSION.SDK_INT;
                    if (osVersion >= 33) {
                        ConnectToggleLambda connectToggle = new ConnectToggleLambda(a);
                        // Only POST_NOTIFICATIONS is requested, so the loop below sorts a single
                        // entry.
                        List<String> permissions = CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS");
                        LinkedHashSet set = new LinkedHashSet<>();
                        Set<String> restrictedSet = new LinkedHashSet<>();

                        // The app's target SDK level from its manifest, compared below together
                        // with the device API level.
                        int targetSdk = a.getApplicationInfo().targetSdkVersion;

                        // Each requested permission goes into exactly one of two sets. Those
                        // listed in SpecialPermissions.allSpecialPermissions go to restrictedSet, all others to set.
                        for (String perm : permissions) {
                            if (SpecialPermissions.allSpecialPermissions.contains(perm)) {
                                restrictedSet.add(perm);
                            } else {
                                set.add(perm);
                            }
                        }
                        // On API 29, or on API 30 when the app targets below 30, background
                        // location is moved back to the normal set.
                        if (restrictedSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                                && (osVersion == 29 || (osVersion == 30 && targetSdk < 30))) {
                            restrictedSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            set.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        // When the loop put POST_NOTIFICATIONS in restrictedSet, a device and
                        // target both at 33 or higher move it to set. For example, API 34 with
                        // targetSdk 34 leaves restrictedSet empty, while targetSdk 32 keeps it in
                        // restrictedSet for the later tasks of the chain.
                        if (restrictedSet.contains("android.permission.POST_NOTIFICATIONS")
                                && osVersion >= 33 && targetSdk >= 33) {
                            restrictedSet.remove("android.permission.POST_NOTIFICATIONS");
                            set.add("android.permission.POST_NOTIFICATIONS");
                        }

                        PermissionBuilder builder = new PermissionBuilder(a, null, set, restrictedSet);
                        builder.explainReasonCallback = new PermissionReasonCallback(a);
                        builder.forwardToSettingsCallback = new PermissionSettingsCallback(a);
                        // The result callback wraps connectToggle. In this branch connecting is
                        // reached only through PermissionResultCallback once the chain reports
                        // back.
                        builder.requestCallback = new PermissionResultCallback(connectToggle);

                        // The requested orientation is held in builder.originRequestOrientation before being fixed to the
                        // current one, so it can be put back afterwards. This step is skipped
                        // entirely on API 26.
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                            builder.originRequestOrientation = builder.getActivity().getRequestedOrientation();
                            // Configuration orientation 1 is portrait and 2 is landscape. The
                            // sensor variants still allow a 180-degree flip but not a switch
                            // between portrait and landscape while the requests run; any other
                            // value leaves the orientation as it was.
                            int orientation = builder.getActivity().getResources().getConfiguration().orientation;
                            if (orientation == 1) {
                                builder.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            } else if (orientation == 2) {
                                builder.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            }
                        }

                        // The chain runs in this order: normal permissions, background location,
                        // overlay, write settings, all-files access, package installs,
                        // notifications, then background body sensors. Each task is reached from
                        // the previous one through next.
                        RequestNormalPermissions headTask = new RequestNormalPermissions(builder);
                        // Each task is linked to the one before it
                        ((((((headTask.next = new RequestBackgroundLocationPermission(builder)).next = new RequestSystemAlertWindowPermission(builder)).next = new RequestWriteSettingsPermission(builder)).next = new RequestManageExternalStoragePermission(builder)).next = new RequestInstallPackagesPermission(builder)).next = new RequestNotificationPermission(builder)).next = new RequestBodySensorsBackgroundPermission(builder);
                        // The request is started from the head of the chain built above, after all
                        // callbacks on builder are set. Callbacks set later would not be in place when
                        // it starts.
                        headTask.runTask();
                    } else {
                        // Below API 33, a chosen server with no tunnel up goes to toggleVpn, which
                        // starts a connect.
                        if (!isConnected && a.hasServer) {
                            toggleVpn(a);
                        } else {
                            boolean isSetServer = a.hasServer;
                            // With no server and no tunnel, the picker opens instead.
                            if (!isSetServer && !isConnected) {
                                a.startActivityForResult(new Intent(a, ChangeServerActivity.class), a.changeServerRequestCode);
                            } else {
                                // The remaining cases both have a tunnel up. With no server the
                                // toast is "Disconnect First"; with a server it is "Unable to
                                // connect the VPN".
                                String expectedConnectionToastValue = (isConnected && !isSetServer)
                                        ? "Disconnect First" : "Unable to connect the VPN";
                                AppUtils.showToast(a, expectedConnectionToastValue);
                            }
                        }
                    }
                } else {
                    // An offline tap only shows a toast; no permission, picker or connection is
                    // requested.
                    AppUtils.showToast(a, "Check Your Internet");
                }
                return Unit.INSTANCE;
            }

            public ConnectAction() {
                super(0);
            }
        };
        View view2 = binding().txtStart;
        AppUtils.setOnClick(view2,
                new ConnectAction());


        // The Stop action shows a dialog only while isConnected is true; at any other time the tap
        // does nothing.
        final class StopConfirmAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                if (isConnected) {
                    MainActivity act = MainActivity.this;
                    AlertDialog.Builder b = new AlertDialog.Builder(act);
                    String closeMsg = act.getString(R.string.connection_close_confirm);
                    b.setMessage(closeMsg);
                    String yesText = act.getString(R.string.yes);
                    // Yes goes to ManualConnectDialogListener, which gets this screen; No goes to
                    // NoOpDialogListener.
                    ManualConnectDialogListener yesLsnr = new ManualConnectDialogListener(act);
                    b.setPositiveButton(yesText, yesLsnr);
                    String noText = act.getString(R.string.no);
                    NoOpDialogListener noLsnr = new NoOpDialogListener();
                    b.setNegativeButton(noText, noLsnr);
                    b.create().show();
                }
                return Unit.INSTANCE;
            }

            public StopConfirmAction() {
                super(0);
            }
        }
        AppUtils.setOnClick(binding().btnStop, new StopConfirmAction());

        // Opens NetworkTestActivity without waiting for a result, and only while a network is
        // available.
        final class NetworkTestAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainActivity net = MainActivity.this;
                if (AppUtils.isNetworkAvailable(net)) {
                    net.startActivity(new Intent(net, NetworkTestActivity.class));
                } else {
                    AppUtils.showToast(net, "Check Your Internet");
                }
                return Unit.INSTANCE;
            }

            public NetworkTestAction() {
                super(0);
            }
        }
        ConstraintLayout button2 = binding().btnNetworkTest;
        AppUtils.setOnClick(button2, new NetworkTestAction());



        // Makes the same picker call as NavigateToServers but is wired to the toolbar's btnLoc, so
        // results from both come back under changeServerRequestCode.
        final class ChangeServerAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainActivity srv = MainActivity.this;
                if (AppUtils.isNetworkAvailable(srv)) {
                    srv.startActivityForResult(new Intent(srv, ChangeServerActivity.class), srv.changeServerRequestCode);
                } else {
                    AppUtils.showToast(srv, "Check Your Internet");
                }
                return Unit.INSTANCE;
            }

            public ChangeServerAction() {
                super(0);
            }
        }
        ImageView btnLoc = binding().include.btnLoc;
        AppUtils.setOnClick(btnLoc,
                new ChangeServerAction());

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs only while a connect attempt is in progress: isConnecting is set by "Connecting"
        // and cleared by "Connected" and "Connect". It makes the same teardown calls as
        // disconnectVpn but opens no DisconnectActivity.
        if(isConnecting){
            // Runs the same teardown in the same order as disconnectVpn: the service is stopped
            // first, then the connection is destroyed.
            VpnManager.service.stopVpn();
            VpnManager.connection.destroy();
            updateUiForState("Connect");
            // Clearing the static flag makes the next screen instance treat the tunnel as down.
            isConnected = false;
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        ActionBarDrawerToggle t = drawerToggle;
        // Only the home item toggles the drawer. Every item, home included, is still passed to
        // super and its result is returned.
        if(item.getItemId() == android.R.id.home){
            t.toggle();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Unregisters before super.onPause, pairing with the registration in onResume. State
        // broadcasts sent while the screen is paused are not delivered to it.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver b = connectionStateReceiver;
        manager.unregisterReceiver(b);
        super.onPause();
    }

    @Override
    public final void onResume() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiver = connectionStateReceiver;
        IntentFilter filter = new IntentFilter("connectionState");
        manager.registerReceiver(receiver, filter);
        // The restore runs only when no server is held in memory, so a server picked in this
        // session is not overwritten on every resume.
        if(selectedServer==null) {
            ServersSharedPreference sp = serversSharedPreference;
            // The presence of "server_ip" alone marks a saved server. Any other missing key falls
            // back to the default given below; for example, a missing "server_port" gives 402.
            boolean hasPref = sp.prefs.contains("server_ip");
            if(hasPref) {
                ServersSharedPreference expectedSharedPreferenceKey = serversSharedPreference;
                SharedPreferences prefs = expectedSharedPreferenceKey.prefs;
                selectedServer = new ServerInfo(prefs.getString("server_hostname", "Japan"), prefs.getString("server_ip", "x.x.x.x"),
                        prefs.getString("server_ping", "10ms"), prefs.getLong("server_speed", 10L), prefs.getString("server_country_long", "Japan"), prefs.getString("server_country_short", "Japan"),
                        prefs.getString("server_ovpn", "null"), prefs.getInt("server_port", 402), prefs.getString("server_protocol", "UDP"));
                // Uses the same flag lookup and globe fallback as the picker result in
                // onActivityResult.
                String serverFlagName = StringsKt.trim(selectedServer.countryShort).toString().toLowerCase(Locale.ROOT);
                int serverFlagResID =  AppUtils.getDrawableId(this, serverFlagName);
                try {
                    binding().imgFlag.setImageDrawable(getDrawable(serverFlagResID));
                }catch (Exception e){
                    binding().imgFlag.setImageResource(AppUtils.getDrawableId(this, "globe_icon"));
                }
                TextView setServerNameText = binding().txtCountryName;
                ServerInfo expectedServerNameValue = selectedServer;
                setServerNameText.setText(expectedServerNameValue.countryLong);
                TextView setServerNameText2 = binding().txtServerInfo1;
                ServerInfo expectedServerNameValue2 = selectedServer;
                String upperCaseServerName = expectedServerNameValue2.countryShort.toUpperCase(Locale.ROOT);
                setServerNameText2.setText(upperCaseServerName);
                TextView setHostNameText = binding().txtServerInfo3;
                ServerInfo expectedHostNameTxt = selectedServer;
                String hostNameTxt = expectedHostNameTxt.hostName.toUpperCase(Locale.ROOT);
                setHostNameText.setText(hostNameTxt);
                TextView setProtocolText = binding().txtServerInfo4;
                ServerInfo expectedProtocolText = selectedServer;
                String expectedTextProtocol = expectedProtocolText.protocol.toUpperCase(Locale.ROOT);
                setProtocolText.setText(expectedTextProtocol);
                this.hasServer = true;
            }else{
                // Shows placeholder labels. hasServer is still false here, since it is only ever
                // set together with selectedServer, so Start below API 33 opens the picker.
                binding().txtCountryName.setText("Select Server");
                binding().txtServerInfo1.setText("Auto");
                binding().txtServerInfo3.setText("VPN");
                binding().txtServerInfo4.setText("Protocol");
            }

        }
        // super.onResume runs last, after the receiver is registered and the server labels are
        // filled in.
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Nothing is saved until a server has been chosen or restored. Otherwise all nine fields
        // are written under the keys onResume reads.
        if(selectedServer!=null) {
            ServersSharedPreference serversSharedPreferenceData = serversSharedPreference;
            SharedPreferences.Editor editor = serversSharedPreferenceData.editor;
            editor.putString("server_hostname", selectedServer.hostName);
            editor.putString("server_ip", selectedServer.ip);
            editor.putString("server_country_long", selectedServer.countryLong);
            editor.putString("server_country_short", selectedServer.countryShort);
            editor.putLong("server_speed", selectedServer.speed);
            editor.putString("server_ping", selectedServer.ping);
            editor.putString("server_protocol", selectedServer.protocol);
            editor.putString("server_ovpn", selectedServer.ovpn);
            editor.putInt("server_port", selectedServer.port);
            // commit writes synchronously, so the values are stored before super.onStop runs.
            editor.commit();
        }
        super.onStop();
    }

    /**
     * Maps the upper-case state strings of the service to status text and layout labels. Matching
     * is exact and case-sensitive.
     */
    public final void updateConnectionState(String state) {
        Log.d("connStatus", String.valueOf(state));
        // A null state ends here after logging, so a broadcast without "state" updates only the
        // speed labels.
        if (state == null) {
            return;
        }

        switch (state) {
            case "CONNECTED":
                // The static flag is set before the layout changes, so taps from then on treat the
                // tunnel as up.
                isConnected = true;
                this.updateUiForState("Connected");
                binding().connectionTextStatus.setText("Connected");
                return;

            case "RECONNECTING":
                // RECONNECTING reuses the Connecting layout, which sets isConnecting to true
                // again; onDestroy would then tear the tunnel down.
                updateUiForState("Connecting");
                binding().connectionTextStatus.setText("Reconnecting...");
                return;

            // NONETWORK, AUTH and WAIT change only the status text and leave the layout and flags
            // untouched.
            case "NONETWORK":
                binding().connectionTextStatus.setText("No network connection");
                return;

            case "EXITING":
                updateConnectionState("Exiting");
                // EXITING disconnects with reason "auto", which also opens DisconnectActivity.
                // isConnected is cleared even when disconnectVpn returned false.
                disconnectVpn("auto");
                isConnected = false;
                OpenVPNService.X = "";
                return;

            case "CONNECTRETRY":
                // Trace: the first three CONNECTRETRY states raise the count from 0 to 1, 2 and 3.
                // The fourth finds 3, tears down with reason "auto" and resets the count to 0.
                if (connectRetryCount < 3) {
                    connectRetryCount++;
                } else {
                    updateConnectionState("Exiting");
                    disconnectVpn("auto");
                    isConnected = false;
                    OpenVPNService.X = "";
                    connectRetryCount = 0;
                }
                return;

            case "AUTH":
                binding().connectionTextStatus.setText("Authenticating server");
                return;

            case "WAIT":
                binding().connectionTextStatus.setText("Waiting for server connection");
                return;

            case "DISCONNECTED":
                // DISCONNECTED restores the Connect layout and clears the flag but opens no
                // DisconnectActivity.
                this.updateUiForState("Connect");
                isConnected = false;
                OpenVPNService.X = "";
                binding().connectionTextStatus.setText("Disconnected");
                return;

            // Any other state, including mixed-case labels such as "Exiting", falls here and
            // changes nothing beyond the log line.
            default:
                return;
        }
    }

    /**
     * Requires selectedServer to be non-null. Only IOException and RemoteException are caught, so
     * a null server throws out of this method. On either caught exception the screen goes back to
     * the connect layout with a toast, and isConnected stays unchanged.
     */
    public final void startVpnConnection() {
        try {
            ServerInfo setProfileConfig = selectedServer;
            // VpnConnector.connect receives the server's ovpn field and its short country code.
            // Only its IOException and RemoteException are caught below.
            VpnConnector.connect(this, setProfileConfig.ovpn, setProfileConfig.countryShort);
            binding().connectionTextStatus.setText("Connecting...");
            // 4 is View.INVISIBLE, which hides the picker while connecting. isConnected becomes
            // true as soon as connect returns, before any CONNECTED broadcast, so the next
            // toggleVpn call disconnects.
            binding().btnSelectServers.setVisibility(4);
            isConnected = true;
        } catch (IOException | RemoteException e) {
            e.printStackTrace();
            updateUiForState("Connect");
            AppUtils.showToast(this, "Unable to connect the VPN");
        }
    }

    /**
     * Switches the layout by label. Each case confirms its label with equals, and a string that
     * matches no label returns without change. "invalidDevice", "authenticationCheck", "loading",
     * "tryDifferentServer" and "Exiting" are accepted but change nothing.
     */
    public final void updateUiForState(String state) {
        ActivityMainBinding a;
        switch (state.hashCode()) {
            case -1678962486: {
                if (!state.equals("Connect")) {
                    return;
                }
                a = binding();
                View connecting = a.containerConnecting;
                // The Connect layout shows Start, the picker and btnLoc, and hides the connected
                // container, the status text and both animations.
                connecting.setVisibility(View.VISIBLE);
                View connected = a.containerConnected;
                connected.setVisibility(View.GONE);
                View statusText = a.connectionTextStatus;
                // INVISIBLE keeps the status text's space in the layout, while GONE on the
                // animation container removes it from the layout.
                statusText.setVisibility(View.INVISIBLE);
                View anim = a.containerAnim;
                anim.setVisibility(View.GONE);
                View selectServers = a.btnSelectServers;
                selectServers.setVisibility(View.VISIBLE);
                View anim_spinner = a.animSpinner;
                anim_spinner.setVisibility(View.GONE);
                View txtStart = a.txtStart;
                txtStart.setVisibility(View.VISIBLE);
                View btnLoc = binding().btnLoc;
                btnLoc.setVisibility(View.VISIBLE);
                this.isConnecting = false;
                break;
            }
            case -1622513875: {
                if (!state.equals("invalidDevice")) {
                    return;
                }
                break;
            }
            case 1424757481: {
                if (!state.equals("Connected")) {
                    return;
                }
                String str2 = "Connected";
                // Every switch to Connected shows this toast, including the one caused by a
                // CONNECTED state replayed in onCreate.
                AppUtils.showToast(this, str2);
                a = binding();
                View connecting_0 = a.containerConnecting;
                connecting_0.setVisibility(View.GONE);
                View connected_0 = a.containerConnected;
                connected_0.setVisibility(View.VISIBLE);
                View btnLoc = binding().btnLoc;
                btnLoc.setVisibility(View.INVISIBLE);
                // Setting isConnecting to false here and under "Connect", and to true under
                // "Connecting", controls whether onDestroy tears down the tunnel.
                this.isConnecting = false;
                break;
            }
            case 1318837616: {
                if (!state.equals("authenticationCheck")) {
                    return;
                }
                break;
            }
            case 336650556: {
                if (!state.equals("loading")) {
                    return;
                }
                break;
            }
            case 1217813208: {
                if (!state.equals("Connecting")) {
                    return;
                }
                a = binding();
                // The Connecting layout hides Start and the picker and shows the status text and
                // animations. It leaves containerConnecting and containerConnected as they were.
                View selectServers_0 = a.btnSelectServers;
                selectServers_0.setVisibility(View.INVISIBLE);
                View statusText_0 = a.connectionTextStatus;
                statusText_0.setVisibility(View.VISIBLE);
                View anim_0 = a.containerAnim;
                anim_0.setVisibility(View.VISIBLE);
                View txtStart_0 = a.txtStart;
                txtStart_0.setVisibility(View.INVISIBLE);
                View anim_spinner_0 = a.animSpinner;
                anim_spinner_0.setVisibility(View.VISIBLE);
                this.isConnecting = true;
                break;
            }
            case 1800897953: {
                if (!state.equals("tryDifferentServer")) {
                    return;
                }
                break;
            }
            case 349272548: {
                if (!state.equals("Exiting")) {
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The steps run in order. Any exception returns false with the earlier steps already done. On
     * success it opens DisconnectActivity with "disconnect_reason" set to the given reason:
     * "manual" from toggleVpn, "auto" from updateConnectionState.
     */
    public final boolean disconnectVpn(String reason) {
        try {
            VpnManager.service.stopVpn();

            VpnManager.connection.destroy();
            updateUiForState("Connect");
            isConnected = false;

            Intent intent = new Intent(this, DisconnectActivity.class);
            intent.putExtra("disconnect_reason", reason);

            startActivity(intent);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public final void onBackPressed() {
        View dialogView = this.getLayoutInflater().inflate(R.layout.exit_bottom_sheet_layout, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        bottomSheetDialog.setContentView(dialogView);

        Button btnYes = (Button)dialogView.findViewById(R.id.btn_yes);
        Button btnNo = (Button)dialogView.findViewById(R.id.btn_no);

        // Yes goes to MainExitClickListener, which gets this screen and the dialog; No goes to
        // BottomSheetDismissListener, which gets the dialog.
        btnYes.setOnClickListener(new MainExitClickListener(this, bottomSheetDialog));

        btnNo.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog));
        bottomSheetDialog.show();
    }

    public final ActivityMainBinding binding() {
        // The first call runs BindingFactory and inflates the layout; later calls return that same
        // binding.
        return (ActivityMainBinding)this.binding.getValue();
    }
    /**
     * Inflates activity_main with no parent and then looks up each required id in a fixed order.
     * Every id in the chain must be present for a binding to be returned; the first missing one
     * throws.
     */
    public final class BindingFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            MainActivity m = MainActivity.this;
            int id = R.layout.activity_main;
            View inflater = m.getLayoutInflater().inflate(id, null, false);
            // id is reassigned before each lookup, so when the chain stops early it still holds
            // the id that was not found.
            id = R.id.anim_bull;
            if (((ImageView)ViewBindings.findChildViewById(inflater, id)) != null) {
                id = R.id.anim_spinner;
                LottieAnimationView animSpinner = (LottieAnimationView)ViewBindings.findChildViewById(inflater, id);
                if (animSpinner != null) {
                    id = R.id.btn_loc;
                    ImageView btnLoc = (ImageView)ViewBindings.findChildViewById(inflater, id);
                    if (btnLoc != null) {
                        id = R.id.btnNetworkTest;
                        ConstraintLayout btnNetworkTest = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                        if (btnNetworkTest != null) {
                            id = R.id.btnSelectServers;
                            ConstraintLayout btnSelectServers = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                            if (btnSelectServers != null) {
                                id = R.id.btnStart;
                                ConstraintLayout btnStart = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                if (btnStart != null) {
                                    id = R.id.btnStop;
                                    TextView btnStop = (TextView)ViewBindings.findChildViewById(inflater, id);
                                    if (btnStop != null) {
                                        id = R.id.connectionTextStatus;
                                        TextView connectionTextStatus = (TextView)ViewBindings.findChildViewById(inflater, id);
                                        if (connectionTextStatus != null) {
                                            id = R.id.constraintLayout4;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                            if (constraintLayout4 != null) {
                                                id = R.id.constraintLayout5;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                if (constraintLayout5 != null) {
                                                    id = R.id.constraintLayout6;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                    if (constraintLayout6 != null) {
                                                        id = R.id.constraintLayout9;
                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                        if (constraintLayout9 != null) {
                                                            id = R.id.containerAnim;
                                                            ConstraintLayout containerAnim = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                            if (containerAnim != null) {
                                                                id = R.id.containerConnected;
                                                                ConstraintLayout containerConnected = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                                if (containerConnected != null) {
                                                                    id = R.id.containerConnecting;
                                                                    ConstraintLayout containerConnecting = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                                    if (containerConnecting != null) {
                                                                        id = R.id.containerServerInfo;
                                                                        ConstraintLayout containerServerInfo = (ConstraintLayout)ViewBindings.findChildViewById(inflater, id);
                                                                        if (containerServerInfo != null) {
                                                                            // The inflated root itself is cast to DrawerLayout
                                                                            // and passed as both the root view and the drawer
                                                                            // layout.
                                                                            DrawerLayout drawerLayout = (DrawerLayout)inflater;
                                                                            id = R.id.guideline;
                                                                            Guideline guideline = (Guideline)ViewBindings.findChildViewById(inflater, id);
                                                                            if (guideline != null) {
                                                                                id = R.id.imageView;
                                                                                ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflater, id);
                                                                                if (imageView != null) {
                                                                                    id = R.id.imageView3;
                                                                                    ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(inflater, id);
                                                                                    if (imageView3 != null) {
                                                                                        id = R.id.imageView4;
                                                                                        ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(inflater, id);
                                                                                        if (imageView4 != null) {
                                                                                            id = R.id.imageView5;
                                                                                            ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(inflater, id);
                                                                                            if (imageView5 != null) {
                                                                                                id = R.id.img_flag;
                                                                                                ShapeableImageView imgFlag = (ShapeableImageView)ViewBindings.findChildViewById(inflater, id);
                                                                                                if (imgFlag != null) {
                                                                                                    id = R.id.include;
                                                                                                    View include = ViewBindings.findChildViewById(inflater, id);
                                                                                                    if (include != null) {
                                                                                                        // The included toolbar gets its own binding through
                                                                                                        // ToolBarBinding.bind.
                                                                                                        ToolBarBinding toolBar = ToolBarBinding.bind(include);
                                                                                                        id = R.id.navView;
                                                                                                        NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(inflater, id);
                                                                                                        if (navigationView != null) {
                                                                                                            id = R.id.nestedScrollView;
                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(inflater, id);
                                                                                                            if (nestedScrollView != null) {
                                                                                                                id = R.id.textView4;
                                                                                                                TextView textView4 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                if (textView4 != null) {
                                                                                                                    id = R.id.textView5;
                                                                                                                    TextView textView5 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                    if (textView5 != null) {
                                                                                                                        id = R.id.textView6;
                                                                                                                        TextView textView6 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                        if (textView6 != null) {
                                                                                                                            id = R.id.textView7;
                                                                                                                            TextView textView7 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                            if (textView7 != null) {
                                                                                                                                id = R.id.txtCountryName;
                                                                                                                                TextView txtCountryName = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                if (txtCountryName != null) {
                                                                                                                                    id = R.id.txt_download_speed;
                                                                                                                                    TextView txtDownloadSpeed = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                    if (txtDownloadSpeed != null) {
                                                                                                                                        id = R.id.txtServerInfo_1;
                                                                                                                                        TextView txtServerInfo1 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                        if (txtServerInfo1 != null) {
                                                                                                                                            id = R.id.txtServerInfo_2;
                                                                                                                                            TextView txtServerInfo2 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                            if (txtServerInfo2 != null) {
                                                                                                                                                id = R.id.txtServerInfo_3;
                                                                                                                                                TextView txtServerInfo3 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                if (txtServerInfo3 != null) {
                                                                                                                                                    id = R.id.txtServerInfo_4;
                                                                                                                                                    TextView txtServerInfo4 = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                    if (txtServerInfo4 != null) {
                                                                                                                                                        id = R.id.txtStart;
                                                                                                                                                        TextView txtStart = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                        if (txtStart != null) {
                                                                                                                                                            id = R.id.txt_upload_speed;
                                                                                                                                                            TextView txtUploadSpeed = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                            if (txtUploadSpeed != null) {
                                                                                                                                                                id = R.id.txtVersion;
                                                                                                                                                                TextView txtVersion = (TextView)ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                                if (txtVersion != null) {
                                                                                                                                                                    id = R.id.view;
                                                                                                                                                                    View view = ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                                    if (view != null) {
                                                                                                                                                                        id = R.id.view2;
                                                                                                                                                                        View view2 = ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                                        if (view2 != null) {
                                                                                                                                                                            id = R.id.view4;
                                                                                                                                                                            View view4 = ViewBindings.findChildViewById(inflater, id);
                                                                                                                                                                            if (view4 != null) {
                                                                                                                                                                                // Reached only when every lookup above succeeded.
                                                                                                                                                                                return new ActivityMainBinding(drawerLayout, animSpinner, btnLoc, btnNetworkTest, btnSelectServers, btnStop, connectionTextStatus, containerAnim, containerConnected, containerConnecting, drawerLayout, imgFlag, toolBar, navigationView, txtCountryName, txtDownloadSpeed, txtServerInfo1, txtServerInfo3, txtServerInfo4, txtStart, txtUploadSpeed, txtVersion, view, view2, view4);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Example: if R.id.btnStop is absent, id still holds it, getResourceName yields a name
            // of the form "<package>:id/btnStop", and the NullPointerException message carries
            // that name.
            int i = id;
            String missingId = inflater.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        public BindingFactory() {
            // The 0 passed to Lambda is the argument count of invoke, matching Function0.
            super(0);
        }
    }


}
