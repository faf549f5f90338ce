package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the ads SDK's exception reporter (shrunk name kx): keeps the reports, sends none. */
public final class kx {
    private static final Map<Context, kx> reporters = new WeakHashMap<>();
    public final List<String> tags = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    /** The reporter of the context's application. */
    public static synchronized kx b(Context context) {
        return reporters.computeIfAbsent(context.getApplicationContext(), c -> new kx());
    }

    public synchronized void a(String tag, Throwable error) {
        tags.add(tag);
        errors.add(error);
    }
}
