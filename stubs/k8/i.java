package k8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Gson's full constructor (shrunk name i), handing on to GsonBuilder: the excluder,
 * naming policy, instance creators, the flags that Gson has on by default (HTML escaping, JDK
 * Unsafe, complex map keys), long policy, factories and number policies; f writes JSON.
 */
public final class i {
    private final Gson gson;

    public i(m8.i excluder, b_2 naming, Map<Type, InstanceCreator<?>> instanceCreators, boolean escapeHtml,
            boolean useJdkUnsafe, boolean complexMapKeys, u_2 longPolicy, List<TypeAdapterFactory> factories,
            List<TypeAdapterFactory> hierarchyFactories, List<TypeAdapterFactory> allFactories, v_2 objectToNumber,
            v_2 numberToNumber) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming.policy)
                .setLongSerializationPolicy(longPolicy.policy)
                .setObjectToNumberStrategy(objectToNumber.policy)
                .setNumberToNumberStrategy(numberToNumber.policy);
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        if (complexMapKeys) {
            builder.enableComplexMapKeySerialization();
        }
        for (Map.Entry<Type, InstanceCreator<?>> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        for (TypeAdapterFactory factory : allFactories) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.gson = builder.create();
    }

    public String f(Object value) {
        return gson.toJson(value);
    }
}
