/*
 * AppCompatActivity base that MainActivity and SplashActivity are used as in the remote config
 * handlers. It offers a lazily built RemoteConfigViewModel through a Koin-backed factory. When the
 * base context is attached, it copies four ad unit ids from string resources into static AppUtils
 * fields, unless the app is ad-free. The ViewModelLazy pairs two Function0 objects: one returns
 * the activity's ViewModelStore, the other builds a DefaultViewModelFactory bound to a Koin scope.
 * The handlers read the lazy's cached value and invoke both producers on first use.
 * SplashRemoteConfigHandler later overwrites all four resource ids with remote values.
 */
package app.ui.actions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.kg0;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import app.AppContext;
import app.remoteconfig.RemoteConfigViewModel;
import app.utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class BaseActivity extends AppCompatActivity {

    // Remote config view model, created lazily with a Koin factory
    public final ViewModelLazy<RemoteConfigViewModel> remoteConfigViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class),
            new ViewModelStoreProvider(this),
            new KoinViewModelFactory(this, this)
    );

    /**
     * Handing the store over as a function defers getViewModelStore until the view model is first
     * requested, rather than calling it from the field initializer while the activity is still
     * being constructed.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Builds the ViewModelProvider.Factory again on each invoke. Only the view model it produces
     * is cached, by the ViewModelLazy.
     */
    public static final class KoinViewModelFactory extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final ComponentActivity activity;

        public KoinViewModelFactory(ViewModelStoreOwner store, ComponentActivity activity) {
            super(0);
            this.owner = store;
            this.activity = activity;
        }

        @Override
        public final Object invoke() {

            ComponentActivity componentActivity = this.activity;

            // The receiver null check runs first, so a null activity fails here before any scope
            // lookup.
            Intrinsics.checkNotNullParameter(componentActivity, "<this>");
            Scope scope;
            // The Koin scope is resolved in priority order. First comes the activity's own Android
            // scope, then its KoinScopeComponent scope. Otherwise the root scope is used, taken
            // from the activity's own Koin instance if it is a KoinComponent, or else from the
            // global Koin context.
            if (componentActivity instanceof AndroidScopeComponent) {
                scope = ((AndroidScopeComponent) componentActivity).getScope();
            } else if (componentActivity instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) componentActivity).getScope();
            } else {
                ScopeRegistry scopeRegistry;
                if (componentActivity instanceof KoinComponent) {
                    scopeRegistry = ((KoinComponent) componentActivity).getKoin().scopeRegistry;
                } else {
                    // With no KoinComponent and no started global Koin application there is no
                    // scope to resolve from, so view model creation fails with
                    // IllegalStateException.
                    Koin koin = GlobalContext._koin;
                    if (koin == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    scopeRegistry = koin.scopeRegistry;
                }
                scope = scopeRegistry.rootScope;
            }

            // The resolved scope, the RemoteConfigViewModel class and the store owner given to the
            // constructor all go into the factory. The third argument is null.
            return new DefaultViewModelFactory<>(
                    scope,
                    new kg0(
                            Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class),
                            this.owner,
                            null
                    )
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Intrinsics.checkNotNull(newBase != null ? new AppContext(newBase) : null);
        // This runs after super.attachBaseContext because getString needs the base context to be
        // attached. Ad-free installs leave whatever ids AppUtils already holds.
        if (!AppUtils.isAdFree(this)) {
            /* Get the ad ids from resources and save them to global variables */
            String interstitialSplash = getString(R.string.interstitial_splash);
            Intrinsics.checkNotNullExpressionValue(interstitialSplash, "getString(R.string.interstitial_splash)");
            AppUtils.interstitialSplashId = interstitialSplash;
            String homeScreenNative = getString(R.string.home_screen_native);
            Intrinsics.checkNotNullExpressionValue(homeScreenNative, "getString(R.string.home_screen_native)");
            AppUtils.homeScreenNativeId = homeScreenNative;
            String serverScreenNative = getString(R.string.server_screen_native);
            Intrinsics.checkNotNullExpressionValue(serverScreenNative, "getString(R.string.server_screen_native)");
            AppUtils.serverScreenNativeId = serverScreenNative;
            String disconnectedScreenNative = getString(R.string.disconnected_screen_native);
            Intrinsics.checkNotNullExpressionValue(disconnectedScreenNative, "getString(R.string.disconnected_screen_native)");
            AppUtils.disconnectedScreenNativeId = disconnectedScreenNative;
        }
    }

}
