package com.google.android.gms.internal.ads;

import crypto.ParsedKey;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser function (shrunk name by1). */
public interface by1 {
    ParsedKey j(sy1 serialization) throws GeneralSecurityException;
}
