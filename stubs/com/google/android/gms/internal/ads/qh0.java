package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK object (shrunk name qh0) that a consumer notifies through t(); it counts the calls. */
public class qh0 {
    public int calls;

    public void t() {
        calls++;
    }
}
