package ya;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Stand-in for Koin's BeanDefinition (shrunk name a_2): scope, type, definition and kind (1 single,
 * 2 factory).
 */
public final class a_2<T> {
    public final eb.b_2 scopeQualifier;
    public final KClass<?> primaryType;
    public final Function2 definition;
    public final int kind;

    public a_2(eb.b_2 scopeQualifier, KClass<?> primaryType, Function2 definition, int kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }

    public String key() {
        // Always passes a null qualifier because this stub keeps none, whereas Koin's
        // BeanDefinition keys by its own qualifier.
        return key(primaryType, null, scopeQualifier);
    }

    public static String key(KClass<?> clazz, eb.b_2 qualifier, eb.b_2 scopeQualifier) {
        return JvmClassMappingKt.getJavaClass(clazz).getName() + ":" + (qualifier == null ? "" : qualifier.getValue())
                + ":" + scopeQualifier.getValue();
    }
}
