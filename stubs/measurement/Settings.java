package measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Stand-in for the measurement SDK's settings: flags, manifest meta-data and debug system properties. */
public final class Settings extends Component {
    Settings(AnalyticsService host) {
        super(host);
    }

    /** No server config reaches this stand-in, so every app gets the flag's default. */
    public long getLong(String appId, ConfigFlags.Flag flag) {
        return flag.defaultValue;
    }

    /** The manifest meta-data boolean under key, null when absent. */
    public Boolean getManifestBoolean(String key) {
        android.content.Context context = ((AnalyticsService) host).context;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data != null && data.containsKey(key) ? data.getBoolean(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The system property under key, "" when unset or unreadable. */
    public String getString(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /** The measurement SDK version this stand-in answers for. */
    public long getSdkVersion() {
        return 73000L;
    }
}
