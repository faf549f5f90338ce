package com.google.android.gms.internal.ads;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

/** Stand-in for Koin's ViewModelParameter (shrunk name kg0): class, store owner, qualifier. */
public final class kg0 {
    public final KClass<?> a;
    public final ViewModelStoreOwner b;
    public final eb.b_2 c;

    public kg0(KClass<?> clazz, ViewModelStoreOwner owner, eb.b_2 qualifier) {
        this.a = clazz;
        this.b = owner;
        this.c = qualifier;
    }
}
