/*
 * Resets the app's shared statics after each test and offers waitFor, a polling helper for results
 * that background threads post to the main looper.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import org.junit.After;
import org.koin.core.context.GlobalContext;

import java.util.function.BooleanSupplier;

import database.DatabaseHelper;
import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Base of tests that run under the app's own MyApplication. Robolectric keeps static fields from
 * one test to the next, so each test resets the Koin the app started, the stand-in Remote Config
 * server's template, the VPN state and the database helper.
 */
public abstract class AppTestCase {
    @After
    public void resetAppStatics() {
        GlobalContext._koin = null;
        ConfigFetchHandler.template.clear();
        ConfigFetchHandler.serverError = null;
        MainActivity.isConnected = false;
        OpenVPNService.X = null;
        OpenVPNService.profile = null;
        // Closing before dropping the reference keeps the next test's helper from sharing an open
        // database.
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
    }

    /** Runs the main looper until the condition holds, for work that background threads post. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep, about 5 s of real time. The sleep lets background
        // threads progress, and idle runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so reaching it on the last round
        // still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
