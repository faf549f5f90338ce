package org.koin.core.context;

import org.koin.core.Koin;

/** Stand-in for Koin's GlobalContext: the started Koin, set once under this object's lock. */
public final class GlobalContext {
    public static final GlobalContext INSTANCE = new GlobalContext();
    public static Koin _koin;
}
