package measurement;

/** Stand-in for the measurement SDK's deep-link reply handler: a failure is logged, a success ends retrieval. */
public final class DeepLinkCallback {
    private final AnalyticsService service;

    public DeepLinkCallback(AnalyticsService service) {
        this.service = service;
    }

    public void onResponse(String packageName, int status, Throwable error, byte[] body) {
        if (error != null || status != 200) {
            service.logger.warn.logValue(error != null ? error : status, "Network Request for Deferred Deep Link failed");
            return;
        }
        service.config.deepLinkRetrieved.set(true);
    }
}
