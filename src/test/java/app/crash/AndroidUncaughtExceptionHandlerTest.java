/*
 * Tests when AndroidUncaughtExceptionHandler looks up a pre-handler by reflection and what it
 * keeps in _preHandler. At the host's SDK level, handleException leaves the field holding the
 * handler itself, which marks that no lookup has run. With SDK_INT forced to 27, the lookup runs
 * and its result, null on this JVM, is cached in the field.
 */
package app.crash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidUncaughtExceptionHandlerTest {

    @Test
    public void onTheHostLevelNothingIsLookedUp() throws Exception {
        AndroidUncaughtExceptionHandler handler = new AndroidUncaughtExceptionHandler();
        handler.handleException(null, new RuntimeException("boom"));
        // The handler itself in _preHandler is the "not looked up" marker, which a lookup would
        // replace.
        assertSame(handler, ReflectionHelpers.getField(handler, "_preHandler"));
    }

    @Test
    public void onApi27TheLookupRunsOnceAndAMissingGetterIsCached() throws Exception {
        int level = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is set by reflection and restored in finally to keep
        // later tests on the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            AndroidUncaughtExceptionHandler handler = new AndroidUncaughtExceptionHandler();
            handler.handleException(null, new RuntimeException("boom"));
            // This JVM's Thread has no pre-handler getter, so null is cached and nothing is called.
            assertNull(ReflectionHelpers.getField(handler, "_preHandler"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        }
    }
}
