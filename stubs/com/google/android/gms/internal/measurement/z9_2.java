package com.google.android.gms.internal.measurement;

import analytics.FlagRegistry;

/** Stand-in for a measurement flag supplier (shrunk name z9_2): t supplies the flag set whose A() reads its flag. */
public final class z9_2 {
    public static final z9_2 t = new z9_2("measurement.client.config_enabled", Boolean.FALSE);

    private final Flags flags;

    public z9_2(String name, Object defaultValue) {
        flags = new Flags(name, defaultValue);
    }

    public Flags a_8() {
        return flags;
    }

    public static final class Flags {
        public final String name;
        private final Object defaultValue;

        Flags(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** The flag's overridden value in FlagRegistry, else its default. */
        public Object A() {
            return FlagRegistry.flags.getOrDefault(name, defaultValue);
        }
    }
}
