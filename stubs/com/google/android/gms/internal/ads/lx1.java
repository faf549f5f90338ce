package com.google.android.gms.internal.ads;

import androidx.activity.n_2;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersParser function (shrunk name lx1). */
public interface lx1 {
    n_2 k(py1 serialization) throws GeneralSecurityException;
}
