package org.koin.core.scope;

import org.koin.core.Koin;

import ab.InstanceFactory;
import kotlin.reflect.KClass;

/** Stand-in for Koin's Scope: a(qualifier, class, parameters) resolves a definition of this scope. */
public final class Scope {
    public final eb.b_2 scopeQualifier;
    public final Koin koin;

    public Scope(eb.b_2 scopeQualifier, Koin koin) {
        this.scopeQualifier = scopeQualifier;
        this.koin = koin;
    }

    public Object a(eb.b_2 qualifier, KClass<?> clazz, Object parameters) {
        String key = ya.a_2.key(clazz, qualifier, scopeQualifier);
        InstanceFactory<?> factory = koin.b.b.get(key);
        if (factory == null) {
            // Koin first searches linked scopes, then throws NoDefinitionFoundException, not
            // IllegalStateException.
            throw new IllegalStateException("No definition found for " + key);
        }
        return factory.get(this);
    }
}
