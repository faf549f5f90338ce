/*
 * Throws on a null or empty string.
 */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

/** Stand-in for Play services' Preconditions. */
public final class Preconditions {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
