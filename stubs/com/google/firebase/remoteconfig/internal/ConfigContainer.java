package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/** Stand-in for Firebase Remote Config's ConfigContainer: values and fetch time. */
public final class ConfigContainer {
    /** The fetch time given to defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /**
     * Drops abtExperiments, personalization and templateVersion, which Firebase's container keeps.
     */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization,
            long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
