package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

/**
 * Stand-in for FirebaseApp: getInstance() the default app, made for the running application on
 * first use; get(type) its component of that type, a() checks it is usable.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context context;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || defaultApp.context != context.getApplicationContext()) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        // An app is made here on first use for the running application; Firebase's getInstance
        // throws instead when no default app was initialized.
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

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
