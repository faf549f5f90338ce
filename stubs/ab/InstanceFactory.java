/*
 * create invokes the definition with a new db.a_2 each time.
 */
package ab;

import org.koin.core.scope.Scope;

/** Stand-in for Koin's InstanceFactory: a its definition; get builds or returns the instance. */
public abstract class InstanceFactory<T> {
    public final ya.a_2<T> a;
    public boolean eager;

    protected InstanceFactory(ya.a_2<T> definition) {
        this.a = definition;
    }

    @SuppressWarnings("unchecked")
    protected T create(Scope scope) {
        return (T) a.definition.invoke(scope, new db.a_2());
    }

    public abstract T get(Scope scope);
}
