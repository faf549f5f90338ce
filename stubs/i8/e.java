package i8;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/** Stand-in for Firebase Remote Config's ConfigContainer (shrunk name e): values and fetch time. */
public final class e {
    /** The fetch time given to defaults. */
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public e(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization,
            long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
