/*
 * Every get runs the definition anew; nothing is cached.
 */
package ab;

import org.koin.core.scope.Scope;

/** Stand-in for Koin's FactoryInstanceFactory (shrunk name a_2): a new instance on every get. */
public final class a_2<T> extends InstanceFactory<T> {
    public a_2(ya.a_2<T> definition) {
        super(definition);
    }

    @Override
    public T get(Scope scope) {
        return create(scope);
    }
}
