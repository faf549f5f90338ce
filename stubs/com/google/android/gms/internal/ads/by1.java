package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser function (shrunk name by1). */
public interface by1 {
    Key j(sy1 serialization) throws GeneralSecurityException;
}
