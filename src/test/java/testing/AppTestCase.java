package testing;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.junit.After;
import org.koin.core.context.GlobalContext;

/**
 * Base of tests that run under the app's own MyApplication. Robolectric keeps static fields from
 * one test to the next, so each test resets the Koin the app started and the stand-in Remote
 * Config server's template.
 */
public abstract class AppTestCase {
    @After
    public void resetAppStatics() {
        GlobalContext._koin = null;
        ConfigFetchHandler.template.clear();
        ConfigFetchHandler.serverError = null;
    }
}
