/*
 * Drives MainActivity through its buttons, drawer, activity results, permission dialogs and local
 * connectionState broadcasts, and checks the screen's text and visibility along with the static
 * connection state in MainActivity and OpenVPNService. pick stands in for a choice made in
 * ChangeServerActivity, connect presses Start and grants VPN consent when asked, report sends a
 * state broadcast and idles the main looper so it is handled, and started drains started intents
 * while saving the system permission dialog. A server is picked and notifications granted before
 * connecting, and started must run before answerNotifications so the dialog intent is known.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.ActivityMainBinding;
import de.blinkt.openvpn.core.OpenVPNService;
import model.ServerInfo;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {
    /**
     * A small profile the engine accepts; a profile without the remote line fails later in the
     * tests.
     */
    private static final String OVPN = "client\nproto tcp\nremote 127.0.0.1 443\n";
    /**
     * Action of the system's runtime permission dialog, which shows up among started intents.
     */
    private static final String DIALOG = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Each test gets its own activity, already through setup, and its binding.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();
    private final ActivityMainBinding binding = main.binding();
    /** The system's notification dialog, as last started. */
    private Intent dialog;

    private static ServerInfo server(String country) {
        // country is the only varying argument; it becomes the VPN profile's name once connected,
        // as the "jp" checks show.
        return new ServerInfo("public-vpn-1", "10.0.0.1", "12", 100L, "Japan", country, OVPN, 443, "tcp");
    }

    private void pick(ServerInfo server) {
        binding.btnSelectServers.performClick();
        // The server button must start ChangeServerActivity for a result; that request is answered
        // with the server under serverextra.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChangeServerActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("serverextra", server));
    }

    /** Presses Start, giving VPN consent when the system asks for it. */
    private void connect() {
        binding.txtStart.performClick();
        // No consent intent is started when the system already allows the VPN, so a null here
        // skips the answer.
        org.robolectric.shadows.ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        if (consent != null) {
            shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
    }

    private void report(String state, String byteIn) {
        Intent intent = new Intent("connectionState").putExtra("state", state);
        // byteOut is sent only together with byteIn; without them the speed fields show "0.0".
        if (byteIn != null) {
            intent.putExtra("byteIn", byteIn).putExtra("byteOut", "2 kB");
        }
        LocalBroadcastManager.getInstance(main).sendBroadcast(intent);
        // Broadcasts are handled on the main looper, so it is idled before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    private static String disconnectReason(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("disconnect_reason");
    }

    @Test
    public void opensWithVersionAndNoServerAndDrivesTheDrawer() {
        assertEquals("Version: 1.0.6", binding.txtVersion.getText().toString());
        assertEquals("Select Server", binding.txtCountryName.getText().toString());
        assertEquals("Auto", binding.txtServerInfo1.getText().toString());
        assertEquals("VPN", binding.txtServerInfo3.getText().toString());
        assertEquals("Protocol", binding.txtServerInfo4.getText().toString());

        binding.include.btnMenu.performClick();
        assertTrue(binding.drawerLayout.isDrawerOpen(8388611));
        // The toggle's slider sits at 1 while the drawer is open and returns to 0 once a menu item
        // closes it.
        assertEquals(1f, main.drawerToggle.mSlider.position, 0f);
        binding.navView.listener.onNavigationItemSelected(new RoboMenuItem(1));
        assertFalse(binding.drawerLayout.isDrawerOpen(8388611));
        assertEquals(0f, main.drawerToggle.mSlider.position, 0f);
        // The home item opens the drawer again.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(binding.drawerLayout.isDrawerOpen(8388611));
    }

    @Test
    public void pickedServerIsShownAndKeptAcrossARestart() {
        pick(server("zz"));
        assertEquals("Japan", binding.txtCountryName.getText().toString());
        // Country code, host name and protocol are shown in upper case.
        assertEquals("ZZ", binding.txtServerInfo1.getText().toString());
        assertEquals("PUBLIC-VPN-1", binding.txtServerInfo3.getText().toString());
        assertEquals("TCP", binding.txtServerInfo4.getText().toString());
        // Country code "zz" shows the globe icon.
        assertEquals(R.drawable.globe_icon, shadowOf(binding.imgFlag.getDrawable()).getCreatedFromResId());

        binding.include.btnLoc.performClick();
        assertEquals(ChangeServerActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The activity is destroyed and rebuilt; the new one shows the picked server, so the
        // choice outlives the activity.
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Japan", again.binding().txtCountryName.getText().toString());
        assertEquals("TCP", again.binding().txtServerInfo4.getText().toString());
        assertTrue(again.hasServer);
    }

    @Test
    public void withoutNetworkServersAndStartAskToCheckTheInternet() {
        Context app = RuntimeEnvironment.getApplication();
        // Null active network info stands for no connection, which both buttons check first.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        binding.btnSelectServers.performClick();
        assertEquals("Check Your Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        binding.txtStart.performClick();
        assertEquals("Check Your Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Answers the system's notification dialog as the user's tap does: its result reaches the activity. */
    private void answerNotifications(boolean allow) {
        // Uses the dialog saved by started, so started must run after the request and before this
        // call.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        if (allow) {
            // Granting first makes the later permission check agree with the result sent back.
            grantNotifications();
        }
        // The result carries names and outcomes in the extras the system dialog returns, so the
        // activity's permission callback runs as after a real tap.
        shadowOf(main).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /** What was started since the last look: each intent's class, else its action; keeps the system's dialog. */
    private List<String> started() {
        List<String> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult(); next != null;
                next = shadowOf(main).getNextStartedActivityForResult()) {
            started.add(next.intent.getComponent() != null ? next.intent.getComponent().getClassName() : next.intent.getAction());
            // A permission dialog has an action but no component; it is kept in dialog for
            // answerNotifications.
            if (next.intent.getComponent() == null && DIALOG.equals(next.intent.getAction())) {
                dialog = next.intent;
            }
        }
        return started;
    }

    @Test
    public void startAsksForNotificationsThenOpensTheListWhenNoServer() {
        binding.txtStart.performClick();
        assertEquals(Arrays.asList(DIALOG), started());
        // Refused without a reason to show: the user is sent to the app's settings, nothing connects.
        answerNotifications(false);
        assertEquals(Arrays.asList(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), started());

        binding.txtStart.performClick();
        assertEquals(Arrays.asList(DIALOG), started());
        answerNotifications(true);
        // Allowed but with no server stored, the server list opens instead of connecting.
        assertEquals(Arrays.asList(ChangeServerActivity.class.getName()), started());

        // With a stored server, Allow goes on to the VPN consent and connects.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        // Notifications were revoked just above, so this Start asks again, now with a server
        // picked.
        pick(server("jp"));
        binding.txtStart.performClick();
        assertEquals(Arrays.asList(DIALOG), started());
        answerNotifications(true);
        // Answers the VPN consent that follows Allow.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(MainActivity.isConnected);
        assertEquals("jp", OpenVPNService.profile.mName);
    }

    @Test
    public void belowApi33StartDecidesAtOnce() {
        int level = android.os.Build.VERSION.SDK_INT;
        // SDK_INT is static, so it is set to 32 only around the click and restored in finally to
        // keep other tests on the real level.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 32);
        try {
            binding.txtStart.performClick();
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", level);
        }
        // Below API 33 no notification permission is asked; with no server the list opens at once.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(ChangeServerActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void startWithServerConnectsThroughTheEngine() {
        grantNotifications();
        pick(server("jp"));
        connect();

        assertEquals("jp", OpenVPNService.profile.mName);
        assertEquals(OVPN, OpenVPNService.profile.config);
        assertTrue(MainActivity.isConnected);
        assertEquals(View.INVISIBLE, binding.btnSelectServers.getVisibility());
        // Connecting... shows right away; after the looper runs, the state reported by the engine
        // replaces it.
        assertEquals("Connecting...", binding.connectionTextStatus.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Waiting for server connection", binding.connectionTextStatus.getText().toString());

        binding.txtStart.performClick();
        // A second Start while connecting only shows a toast.
        assertEquals("Unable to connect the VPN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedVpnConsentOrBadProfileGoesBackToStartAndConnectedWithoutServerOnlyShowsAToast() {
        grantNotifications();
        // isConnected is static, so setting it here stands for a running connection.
        MainActivity.isConnected = true;
        binding.txtStart.performClick();
        // Connected with no server picked, Start only shows this toast.
        assertEquals("Disconnect First", ShadowToast.getTextOfLatestToast());

        MainActivity.isConnected = false;
        pick(server("jp"));
        // A non-null prepare result makes the activity ask for VPN consent, which is then
        // cancelled; finally resets it so later tests are not asked.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        try {
            binding.txtStart.performClick();
            Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        } finally {
            ShadowVpnService.setPrepareResult(null);
        }
        assertEquals("Permission must be granted for a VPN connection to be established successfully.",
                ShadowToast.getTextOfLatestToast());
        assertNull(OpenVPNService.profile);
        assertFalse(main.isConnecting);
        assertEquals(View.VISIBLE, binding.txtStart.getVisibility());

        // A profile the engine can't read: the start fails and the screen goes back to Start.
        pick(new ServerInfo("public-vpn-1", "10.0.0.1", "12", 100L, "Japan", "jp", "client\n", 443, "tcp"));
        connect();
        assertEquals("Unable to connect the VPN", ShadowToast.getTextOfLatestToast());
        assertNull(OpenVPNService.profile);
        assertFalse(MainActivity.isConnected);
        assertFalse(main.isConnecting);
        assertEquals(View.VISIBLE, binding.txtStart.getVisibility());
        // The spinner hides and Start returns, so a failed start leaves no connecting state.
        assertEquals(View.GONE, binding.animSpinner.getVisibility());
    }

    @Test
    public void reportedStatesChangeTheScreen() {
        report("CONNECTED", "5 kB");
        assertTrue(MainActivity.isConnected);
        assertEquals(View.VISIBLE, binding.containerConnected.getVisibility());
        assertEquals(View.GONE, binding.containerConnecting.getVisibility());
        assertEquals("Connected", binding.connectionTextStatus.getText().toString());
        assertEquals("5 kB", binding.txtDownloadSpeed.getText().toString());
        assertEquals("2 kB", binding.txtUploadSpeed.getText().toString());

        // A report without byteIn resets the speeds to "0.0"; the connection flag stays true while
        // reconnecting.
        report("RECONNECTING", null);
        assertEquals("Reconnecting...", binding.connectionTextStatus.getText().toString());
        assertEquals(View.VISIBLE, binding.containerAnim.getVisibility());
        assertTrue(MainActivity.isConnected);
        assertEquals("0.0", binding.txtDownloadSpeed.getText().toString());
        report("NONETWORK", null);
        assertEquals("No network connection", binding.connectionTextStatus.getText().toString());
        report("AUTH", null);
        assertEquals("Authenticating server", binding.connectionTextStatus.getText().toString());
        report("WAIT", null);
        assertEquals("Waiting for server connection", binding.connectionTextStatus.getText().toString());

        report("DISCONNECTED", null);
        assertFalse(MainActivity.isConnected);
        assertEquals(View.VISIBLE, binding.containerConnecting.getVisibility());
        assertEquals("Disconnected", binding.connectionTextStatus.getText().toString());
        // Disconnected also resets the last stored state in OpenVPNService.X.
        assertEquals("", OpenVPNService.X);

        // Three retries in a row leave the screen as it is; the fourth opens DisconnectActivity
        // with reason "auto".
        for (int i = 0; i < 3; i++) {
            report("CONNECTRETRY", null);
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        report("CONNECTRETRY", null);
        assertEquals("auto", disconnectReason(main));
        // EXITING opens it with the same reason.
        report("EXITING", null);
        assertEquals("auto", disconnectReason(main));
    }

    @Test
    public void lastReportedStateIsDrawnOnCreate() {
        // X holds the last reported state, and a newly created activity draws it without any
        // broadcast.
        OpenVPNService.X = "CONNECTED";
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainActivity.isConnected);
        assertEquals(View.VISIBLE, again.binding().containerConnected.getVisibility());
    }

    @Test
    public void stopAsksToConfirmAndYesDisconnects() {
        grantNotifications();
        pick(server("jp"));
        connect();
        report("CONNECTED", null);

        binding.btnStop.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.connection_close_confirm), shadowOf(dialog).getMessage().toString());
        // No keeps both the connection and the profile.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.isConnected);
        assertTrue(OpenVPNService.profile != null);

        // Yes stops the engine, clears the profile and opens DisconnectActivity with reason
        // "manual".
        binding.btnStop.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(OpenVPNService.profile);
        assertFalse(MainActivity.isConnected);
        assertEquals(View.VISIBLE, binding.containerConnecting.getVisibility());
        assertEquals("manual", disconnectReason(main));
    }

    @Test
    public void backOpensTheExitSheet() {
        // Back shows the exit sheet; No closes it and the activity stays.
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        grantNotifications();
        pick(server("jp"));
        connect();
        main.onBackPressed();
        // Yes while connected stops the engine before the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertNull(OpenVPNService.profile);
        assertFalse(MainActivity.isConnected);
        assertTrue(main.isFinishing());
    }

    @Test
    public void leavingWhileConnectingStopsTheEngine() {
        grantNotifications();
        pick(server("jp"));
        connect();
        assertTrue(main.isConnecting);
        // Destroying the activity while it is still connecting stops the engine and clears the
        // connection flag.
        controller.pause().stop().destroy();
        assertNull(OpenVPNService.profile);
        assertFalse(MainActivity.isConnected);
    }
}
