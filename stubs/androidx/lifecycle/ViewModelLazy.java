/*
 * Builds the view model once through a ViewModelProvider from the store, factory and empty extras,
 * then returns the cached one.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in for AndroidX ViewModelLazy: the view model, made on first use from store and factory. */
public class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    public final KClass<VM> viewModelClass;
    public final Function0<ViewModelStore> storeProducer;
    public final Function0<ViewModelProvider.Factory> factoryProducer;
    public final Function0<CreationExtras> extrasProducer;
    public VM cached;

    public ViewModelLazy(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = () -> CreationExtras.Empty;
    }

    @Override
    public VM getValue() {
        if (cached == null) {
            cached = new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), extrasProducer.invoke())
                    .get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
