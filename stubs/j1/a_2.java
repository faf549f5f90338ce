package j1;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for AndroidX MultiDex (shrunk name a_2): b tells if the VM loads secondary dex files
 * itself (VM version 2.1 or newer), a holds the apks already installed.
 */
public final class a_2 {
    public static final HashSet<File> a = new HashSet<>();
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Only a VM without multidex support gets here; this host has none to patch. */
    public static void b(Context context, File sourceApk, File dataDir) {
        synchronized (a) {
            a.add(sourceApk);
        }
    }
}
