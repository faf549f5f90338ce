package org.koin.androidx.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.kg0;

import org.koin.core.scope.Scope;

import kotlin.jvm.JvmClassMappingKt;

/** Stand-in for Koin's DefaultViewModelFactory: creates a view model from its Koin definition. */
public final class DefaultViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final Scope scope;
    public final kg0 parameters;

    public DefaultViewModelFactory(Scope scope, kg0 parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> VM create(Class<VM> modelClass) {
        // Koin's factory passes its parameters to the definition; this one always passes null.
        return (VM) scope.a(parameters.c, JvmClassMappingKt.getKotlinClass(modelClass), null);
    }
}
