package org.koin.core.registry;

import java.util.HashMap;
import java.util.Map;

import ab.InstanceFactory;

/** Stand-in for Koin's InstanceRegistry: b maps each definition's key to its instance factory. */
public final class InstanceRegistry {
    public final Map<String, InstanceFactory<?>> b = new HashMap<>();

    public void load(cb.a_2 module, boolean allowOverride) {
        for (InstanceFactory<?> factory : module.mappings) {
            String key = factory.a.key();
            if (!allowOverride && b.containsKey(key)) {
                // Koin throws DefinitionOverrideException here; this stub throws
                // IllegalStateException.
                throw new IllegalStateException("Already existing definition for " + key);
            }
            factory.eager = module.c.contains(factory);
            b.put(key, factory);
        }
    }
}
