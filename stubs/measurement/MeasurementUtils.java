package measurement;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the measurement SDK's utilities. */
public final class MeasurementUtils extends Component {
    MeasurementUtils(AnalyticsService host) {
        super(host);
    }

    /** The installed Play services version code, 0 when it is not installed. */
    public int getGmsVersion() {
        Context context = ((AnalyticsService) host).context;
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
