package ra;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Stand-in for Koin-Android's androidContext module body (shrunk name b_2). */
public final class b_2 {
    public final Context androidContext;

    public b_2(Context androidContext) {
        this.androidContext = androidContext;
    }

    /** Declares the Android context, and the Application when it is one, as singletons. */
    public void h(cb.a_2 module) {
        module.a(new ab.c_2<>(new ya.a_2<>(fb.a_2.c, Reflection.getOrCreateKotlinClass(Context.class),
                (scope, params) -> androidContext, 1)));
        if (androidContext instanceof Application) {
            module.a(new ab.c_2<>(new ya.a_2<>(fb.a_2.c, Reflection.getOrCreateKotlinClass(Application.class),
                    (scope, params) -> androidContext, 1)));
        }
    }
}
