/*
 * Checks what MyApplication.onCreate sets up when the test application starts: default night mode
 * 1, the multidex log line, and a Koin container whose root scope resolves ApiService,
 * RemoteDataHolder and Context. The second test clears the global Koin field so onCreate can run
 * again, and shows that the night mode reaches activities that are already alive.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import api.ApiService;
import app.di.errors.KoinAlreadyStartedException;
import app.remoteconfig.RemoteDataHolder;
import kotlin.jvm.internal.Reflection;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest extends AppTestCase {

    @Test
    public void startDeclaresOneRemoteConfigInstanceForBothDefinitions() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(1, AppCompatDelegate.sDefaultNightMode);
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream()
                .anyMatch(log -> log.msg.startsWith("VM has multidex support")));

        // Reads Koin's global instance and its root scope straight from their fields.
        Koin koin = GlobalContext._koin;
        Scope root = koin.scopeRegistry.rootScope;
        Object service = root.a(null, Reflection.getOrCreateKotlinClass(ApiService.class), null);
        RemoteDataHolder holder = (RemoteDataHolder) root.a(null, Reflection.getOrCreateKotlinClass(RemoteDataHolder.class), null);
        // ApiService and the holder's remoteData are the very remote config object from the
        // Firebase component, so both definitions share one instance.
        assertSame(FirebaseApp.getInstance().get(RemoteConfigComponent.class).c(), service);
        assertSame(service, holder.remoteData);
        assertSame(app, root.a(null, Reflection.getOrCreateKotlinClass(android.content.Context.class), null));
        assertTrue(koin.c instanceof sa.a_2);

        // Koin is already started, so a second onCreate throws instead of replacing the container.
        assertThrows(KoinAlreadyStartedException.class, app::onCreate);
    }

    @Test
    public void startReappliesNightModeOneToLiveDelegates() {
        // Starts from night mode 2 so the activity below is created with a night configuration.
        AppCompatDelegate.sDefaultNightMode = 2;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // Clearing the global Koin lets onCreate start it again instead of throwing.
        GlobalContext._koin = null;
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(1, AppCompatDelegate.sDefaultNightMode);
        // The activity created before onCreate switches to day mode, so the change reaches live
        // delegates, not only new ones.
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
