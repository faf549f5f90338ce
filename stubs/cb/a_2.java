package cb;

import java.util.ArrayList;
import java.util.HashSet;

import ab.InstanceFactory;

/** Stand-in for Koin's Module (shrunk name a_2): a created-at-start flag, c eager definitions. */
public final class a_2 {
    public final boolean a;
    public final HashSet<InstanceFactory<?>> c = new HashSet<>();
    public final ArrayList<InstanceFactory<?>> mappings = new ArrayList<>();

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
    }

    /** Declares a definition's factory in this module. */
    public void a(InstanceFactory<?> factory) {
        mappings.add(factory);
    }
}
