/*
 * Shows the splash screen while a progress bar advances and, when a network is available, remote
 * configuration is requested. onCreate inflates the lazily built binding. When online, it fetches
 * the remote config view model and starts RemoteConfigFetcher with a SplashRemoteConfigHandler. It
 * paints the app name with a colour gradient and starts SplashProgressRunnable on the main-thread
 * handler over a 0–100 bar. The start button opens the main screen through
 * OpenMainFromSplashAction.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import app.utils.AppUtils;
import utils.RemoteConfigEnabled;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import app.ui.actions.BaseActivity;
import app.ui.actions.OpenMainFromSplashAction;
import app.ui.actions.SplashProgressRunnable;
import app.ui.actions.SplashRemoteConfigHandler;

import app.remoteconfig.RemoteConfigFetcher;
import app.remoteconfig.RemoteConfigViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.google.gson.Gson;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.SplashBinding;

public final class SplashActivity extends BaseActivity {
    /**
     * Holds the SplashBinding, inflated only on the first getValue. binding() reads it through
     * this.
     */
    public final Lazy binding$delegate;

    /**
     * Static, so it is shared by every SplashActivity instance and outlives any one of them.
     */
    public static int splashState;

    /**
     * Set to 7000, that is seven seconds.
     */
    public final long delayMillis;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler;

    public SplashActivity() {
        // Builds the binding by checking each required view in layout order. id always names the
        // view being checked, so a missing one throws with its resource name. Only btnStart,
        // seekBar and txtAppName are kept.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View rootView = SplashActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_splash, null, false);
                int id = R.id.anim_spinner;
                if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_spinner) != null) {
                    id = R.id.btnStart;
                    ConstraintLayout btnStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnStart);
                    if (btnStart != null) {
                        id = R.id.constraintLayout2;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout2) != null) {
                            id = R.id.imageView13;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView13) != null) {
                                id = R.id.imageView14;
                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView14) != null) {
                                    id = R.id.logo;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.logo) != null) {
                                        id = R.id.seekBar;
                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
                                        if (seekBar != null) {
                                            id = R.id.txtAppName;
                                            TextView txtAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAppName);
                                            if (txtAppName != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast fails with ClassCastException.
                                                return new SplashBinding((ConstraintLayout) rootView, btnStart, seekBar,
                                                        txtAppName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingInitializer() {
                // The arity passed to Kotlin's Lambda; Function0 takes no arguments.
                super(0);
            }
        }
        BindingInitializer initializer = new BindingInitializer();
        binding$delegate = LazyKt.lazy(initializer);
        delayMillis = 7000L;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // First access to binding() inflates the layout, so any missing view fails here, before
        // network checks or handlers start.
        setContentView(binding().root);
        // Without a network, neither the view model request nor the fetch is started. The splash
        // still runs its progress and start button.
        if (AppUtils.isNetworkAvailable(this)) {
            ViewModelLazy viewModelLazy = remoteConfigViewModel;
            // Built on first use from the store, factory and extras suppliers and cached.
            // Later reads get the same instance.
            ViewModel viewModel = viewModelLazy.cached;
            if (viewModel == null) {
                // The three producers are invoked only on this first build. ViewModelProvider.get
                // returns the store's existing instance for this class if one exists, so that
                // instance is reused.
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelLazy.factoryProducer.invoke();
                ViewModelStore store = (ViewModelStore) viewModelLazy.storeProducer.invoke();
                CreationExtras extras = (CreationExtras) viewModelLazy.extrasProducer.invoke();
                viewModel = new ViewModelProvider(store, factory, extras).get(JvmClassMappingKt.getJavaClass(viewModelLazy.viewModelClass));
                viewModelLazy.cached = viewModel;
            }
            ((RemoteConfigViewModel) viewModel).getRemoteConfig(this);
            // A second, separate fetch whose result is handled by SplashRemoteConfigHandler with
            // this screen.
            new RemoteConfigFetcher().fetchRemoteConfig(this, new SplashRemoteConfigHandler(this));
        }
        TextView textView = binding().txtAppName;
        // A vertical gradient from startColor to endColor over a line of text, repeated past it.
        // The line height is known before layout, unlike the view's height.
        Shader textShader = new LinearGradient(0.0F, 0.0F, 0.0F, (float) textView.getLineHeight(), getColor(R.color.startColor), getColor(R.color.endColor), Shader.TileMode.REPEAT);
        textView.getPaint().setShader(textShader);
        SplashProgressRunnable progressRunnable = new SplashProgressRunnable(this);
        // The progress scale is 0 to 100, which SplashProgressRunnable drives from its first run
        // onward.
        binding().seekBar.setMax(100);
        // Posted to the main-looper handler, so the first progress step runs on the UI thread
        // after onCreate returns.
        handler.post(progressRunnable);

        // isAnnotationPresent only sees annotations with runtime retention, so RemoteConfigEnabled
        // must be retained at runtime for this block to run.
        if (RemoteConfig.class.isAnnotationPresent(RemoteConfigEnabled.class)) {
            RemoteConfig config = new RemoteConfig();
            // Serialises a freshly constructed RemoteConfig, so the log shows its default field
            // values, not anything fetched above.
            String jsonString = new Gson().toJson(config);
            Log.d("AdsRemote", jsonString);
        }
        ConstraintLayout constraintLayout = binding().btnStart;
        AppUtils.setOnClick(constraintLayout, new OpenMainFromSplashAction(this));
    }

    /**
     * Returns the same binding instance on every call; the first call inflates it.
     */
    public final SplashBinding binding() {
        return (SplashBinding) binding$delegate.getValue();
    }

}
