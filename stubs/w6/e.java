package w6;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for FirebaseApp (shrunk name e): b() the default app, made for the running application
 * on first use; d its components, a() checks it is usable.
 */
public final class e {
    private static e defaultApp;

    public final Context context;
    public final Components d;

    private e(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    public static synchronized e initializeApp(Context context) {
        if (defaultApp == null || defaultApp.context != context.getApplicationContext()) {
            defaultApp = new e(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized e b() {
        Context application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return initializeApp(application);
    }

    public void a() {
        if (context == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The app's components by type. */
    public static final class Components {
        private final HashMap<Class<?>, Object> components = new HashMap<>();

        Components(Context context) {
            components.put(h8.o.class, new h8.o(context));
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
