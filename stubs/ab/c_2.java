package ab;

import org.koin.core.scope.Scope;

/** Stand-in for Koin's SingleInstanceFactory (shrunk name c_2): one instance, made on first get. */
public final class c_2<T> extends InstanceFactory<T> {
    private T value;

    public c_2(ya.a_2<T> definition) {
        super(definition);
    }

    @Override
    public synchronized T get(Scope scope) {
        if (value == null) {
            value = create(scope);
        }
        return value;
    }
}
