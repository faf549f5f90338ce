package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Parameters;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersParser function (shrunk name lx1). */
public interface lx1 {
    Parameters k(py1 serialization) throws GeneralSecurityException;
}
