package org.koin.core;

import org.koin.core.registry.InstanceRegistry;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

/**
 * Stand-in for Koin's Koin container, under the names both the app's code and its shrunk parts use:
 * b the instance registry, c the logger, a(modules, allowOverride) loads modules.
 */
public final class Koin {
    public final InstanceRegistry b = new InstanceRegistry();
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    public bb.c_2 c = new bb.c_2(bb.b_2.NONE);

    public void a(List<cb.a_2> modules, boolean allowOverride) {
        for (cb.a_2 module : modules) {
            b.load(module, allowOverride);
        }
    }
}
