/*
 * Application entry point that prepares class loading, forces the light theme and starts
 * dependency injection. attachBaseContext installs secondary dex files, but only on runtimes
 * without built-in multidex support. onCreate turns the default night mode off, builds the network
 * and remote-config modules, and starts the global Koin container under a lock. Inside that lock
 * the application is declared as the Android Context before those modules load. Any throwable from
 * onCreate is rethrown unchanged.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import a3.k_2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import bb.c_2;

import kotlin.LazyKt;
import kotlin.Unit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.di.errors.KoinAlreadyStartedException;

import app.remoteconfig.RemoteConfigViewModel;

import viewmodel.AppComponent;
import viewmodel.ViewModelDefinition;

public final class MyApplication extends Application {
    public MyApplication() {
        final class ApplicationScopeProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MyApplication application = MyApplication.this;
                Intrinsics.checkNotNullParameter(application, "application");
                // The process-wide factory is created on first use and reused afterwards, so each
                // AppComponent comes from a factory bound to this application.
                if (ViewModelProvider.AndroidViewModelFactory.sInstance == null) {
                    ViewModelProvider.AndroidViewModelFactory.sInstance = new ViewModelProvider.AndroidViewModelFactory(application);
                }
                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.sInstance;
                Intrinsics.checkNotNull(factory);
                return (AppComponent) factory.create(AppComponent.class);
            }

            public ApplicationScopeProvider() {
                super(0);
            }
        }

        ApplicationScopeProvider provider = new ApplicationScopeProvider();
        LazyKt.lazy(provider);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        HashSet installedApks = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        // On runtimes that load multiple dex files natively there is nothing to patch, so the
        // method returns after logging.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo appInfo;
            // getApplicationInfo can throw on a test Context. That case counts as no info, and
            // installation is skipped rather than failing.
            try {
                appInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
                appInfo = null;
            }
            if (appInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Installs the extra dex files using the APK path and the data directory taken from
            // ApplicationInfo.
            MultiDex.doInstallation(this, new File(appInfo.sourceDir), new File(appInfo.dataDir));
            Log.i("MultiDex", "install done");
        } catch (Exception e2) {
            Log.e("MultiDex", "MultiDex installation failure", e2);
            // Any other failure is fatal. It is logged, then wrapped in a RuntimeException that
            // carries only the original message.
            throw new RuntimeException("MultiDex installation failed (" + e2.getMessage() + ").");
        }
    }

    @Override
    public final void onCreate() {
        try {
            // Switch the default night mode to 1 and re-apply it on every live delegate
            if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
                Object lock = AppCompatDelegate.sActivityDelegatesLock;
                synchronized (lock) {
                    Iterator<WeakReference<AppCompatDelegate>> iterator = AppCompatDelegate.sActivityDelegates.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // Delegates are held weakly, so entries whose delegate was collected are
                        // skipped. The list is walked under its lock so that it cannot change
                        // mid-iteration.
                        AppCompatDelegate delegate = iterator.next().get();
                        if (delegate != null) {
                            delegate.applyDayNight();
                        }
                    }
                }
            }
            super.onCreate();

            NetworkKoinModule networkKoinModule = NetworkKoinModule.instance;
            cb.a_2 networkModuleDef = new cb.a_2(false);
            networkKoinModule.invoke(networkModuleDef);

            cb.a_2 remoteConfigModuleDef = new cb.a_2(false);
            ViewModelDefinition viewModelDef = ViewModelDefinition.instance;
            KClass viewModelKClass = Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class);
            eb.b_2 qualifier = fb.a_2.c;
            // Registers RemoteConfigViewModel under the root qualifier with ViewModelDefinition as
            // its factory. The last argument is 2 here, versus 1 for the single definitions in
            // NetworkKoinModule.
            ya.a_2 factory = new ya.a_2<>(qualifier, viewModelKClass, viewModelDef, 2);
            remoteConfigModuleDef.a(new ab.a_2<>(factory));

            final class KoinStartupInitializer extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    va.d_2 koinApp = (va.d_2) o;
                    Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
                    MyApplication app = MyApplication.this;
                    Intrinsics.checkNotNullParameter(app, "androidContext");
                    Koin koin = koinApp.a;

                    c_2 currentLogger = koin.c;
                    bb.b_2 infoLevel = bb.b_2.INFO;
                    if (currentLogger.d(infoLevel)) {
                        koin.c.c("[init] declare Android Context");
                    }

                    // The application is declared first, in its own module loaded with override
                    // allowed, so the modules loaded afterwards can resolve Context.
                    ra.b_2 contextModule = new ra.b_2(app);
                    cb.a_2 moduleDef = new cb.a_2(false);
                    contextModule.h(moduleDef);

                    List singletons = CollectionsKt.listOf(moduleDef);
                    koin.a(singletons, true);

                    // The logger is replaced before the main modules load. The INFO check below
                    // therefore tests this new logger, not the one checked above.
                    koin.c = new sa.a_2(infoLevel);

                    List modules = CollectionsKt.listOf(new cb.a_2[]{networkModuleDef, remoteConfigModuleDef});

                    // With INFO logging, koinApp and the modules go to a timed call. Its second
                    // result is logged as milliseconds, alongside the size of koin.b.b as the
                    // definition count. Without it, the modules load directly, using koinApp.b as
                    // the override flag.
                    if (koin.c.d(infoLevel)) {
                        double elapsed = ((Number) k_2.i(new va.c_2(koinApp, modules)).getSecond()).doubleValue();
                        int defCount = ((Map) koin.b.b).size();
                        koin.c.c("loaded " + defCount + " definitions - " + elapsed + " ms");
                    } else {
                        boolean allowOverride = koinApp.b;
                        koin.a(modules, allowOverride);
                    }

                    return Unit.INSTANCE;
                }

                public KoinStartupInitializer() {
                    super(1);
                }
            }

            KoinStartupInitializer startupInitializer = new KoinStartupInitializer();
            // GlobalContext._koin is set before the block runs. Under the lock, any second start
            // throws KoinAlreadyStartedException.
            synchronized (GlobalContext.INSTANCE) {
                va.d_2 koinApp = new va.d_2();
                if (GlobalContext._koin != null) {
                    throw new KoinAlreadyStartedException();
                }
                GlobalContext._koin = koinApp.a;
                startupInitializer.invoke(koinApp);
                // Runs after the initializer, still inside the lock.
                koinApp.a();
            }
        } catch (Throwable thrown) {
            // The throwable passes through unchanged, so callers see its original type even when
            // it is checked.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown and no return value
        // is ever produced.
        throw (T) thrown;
    }
}
