package org.koin.android.scope;

import org.koin.core.scope.Scope;

/** Stand-in for Koin-Android's AndroidScopeComponent. */
public interface AndroidScopeComponent {
    Scope getScope();
}
