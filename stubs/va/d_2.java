package va;

import org.koin.core.Koin;

import ab.InstanceFactory;

/** Stand-in for Koin's KoinApplication (shrunk name d_2): a its Koin, b the override flag. */
public final class d_2 {
    public final Koin a = new Koin();
    public boolean b = true;

    /** Creates the instances that modules marked to be created at start. */
    public void a() {
        for (InstanceFactory<?> factory : a.b.b.values()) {
            if (factory.eager) {
                factory.get(a.scopeRegistry.rootScope);
            }
        }
    }
}
