package org.koin.core.component;

import org.koin.core.scope.Scope;

/** Stand-in for Koin's KoinScopeComponent. */
public interface KoinScopeComponent {
    Scope getScope();
}
