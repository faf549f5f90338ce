package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.List;
import java.util.Map;

/** Stand-in for the ads SDK's media ExtractorsFactory (shrunk name zf1). */
public interface zf1 {
    r_2[] l(Uri uri, Map<String, List<String>> responseHeaders);
}
