package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for AndroidX MultiDex: whether the VM loads secondary dex files itself (VM version 2.1
 * or newer), and the apks already installed.
 */
public final class MultiDex {
    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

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
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        synchronized (installedApk) {
            // Only records the apk; AndroidX extracts the secondary dex files and adds them to the
            // class loader.
            installedApk.add(sourceApk);
        }
    }
}
