/*
 * A no-argument Kotlin callback that leaves the splash screen. It starts MainActivity from the
 * held SplashActivity, then finishes the splash activity.
 */
package app.ui.actions;

import android.content.Intent;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainFromSplashAction extends Lambda implements Function0 {

    public final SplashActivity splashActivity;

    public OpenMainFromSplashAction(SplashActivity splashActivity) {
        super(0);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke() {

        int splashState = SplashActivity.splashState;

        SplashActivity splashActivity = this.splashActivity;
        // getClass here only acts as a null check, throwing NullPointerException if the field is
        // null before the intent is built.
        splashActivity.getClass();
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // Finishing after the start removes the splash screen from the back stack, so Back from
        // the main screen does not return to it.
        splashActivity.finish();

        return Unit.INSTANCE;

    }

}
