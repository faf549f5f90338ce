package org.koin.core.registry;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/** Stand-in for Koin's ScopeRegistry: holds the root scope, named by fb.a_2.c. */
public final class ScopeRegistry {
    public final Scope rootScope;

    public ScopeRegistry(Koin koin) {
        rootScope = new Scope(fb.a_2.c, koin);
    }
}
