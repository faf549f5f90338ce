package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

/** Stand-in for protobuf's ExtensionRegistryLite holder (shrunk name n42): c is the empty registry. */
public final class n42 {
    public static final ExtensionRegistryLite c = ExtensionRegistryLite.getEmptyRegistry();
}
