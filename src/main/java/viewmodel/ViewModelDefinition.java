/*
 * Acts as a two-argument Koin definition that builds a RemoteConfigViewModel from the Application
 * and the RemoteDataHolder of its scope.
 */
package viewmodel;

import android.app.Application;

import org.koin.core.scope.Scope;

import app.remoteconfig.RemoteConfigViewModel;
import app.remoteconfig.RemoteDataHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Koin definition of RemoteConfigViewModel: the Application and the RemoteDataHolder of the scope. */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition instance = new ViewModelDefinition();

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // Throws a Kotlin null-parameter error before any lookup when the scope or the parameters
        // are null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(o2, "it");
        Application application = (Application) scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        RemoteDataHolder holder = (RemoteDataHolder) scope.a(null, Reflection.getOrCreateKotlinClass(RemoteDataHolder.class), null);
        // A new view model is built on each call, and the definition itself holds no state.
        return new RemoteConfigViewModel(application, holder);
    }

    public ViewModelDefinition() {
        super(2);
    }
}
