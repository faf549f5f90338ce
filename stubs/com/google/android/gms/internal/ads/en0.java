package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the ads SDK's native ad data holder (shrunk name en0): the fields oo0 fills. */
public final class en0 {
    public c70 b;
    public lm c;
    public List e;
    public lp1 f;
    public a4.q2_2 g;
    public n60 i;
    public n60 j;
    public n60 k;
    public ListenableFuture m;
    public f30 n;
    public View o;
    public View p;
    public qm s;
    public qm t;
    public final Map<String, fm> v = new HashMap<>();
    public final Map<String, String> w = new HashMap<>();

    /** Sets the text asset under name; a null text removes it. */
    public synchronized void c(String name, String text) {
        if (text == null) {
            w.remove(name);
        } else {
            w.put(name, text);
        }
    }
}
