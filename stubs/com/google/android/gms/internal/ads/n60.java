package com.google.android.gms.internal.ads;

import android.view.View;

/** Stand-in for the ads SDK's ad web view (shrunk name n60): its view and media content. */
public class n60 {
    private final View view;
    private final c70 content;

    public n60(View view, c70 content) {
        this.view = view;
        this.content = content;
    }

    public View A() {
        return view;
    }

    public c70 u() {
        return content;
    }
}
