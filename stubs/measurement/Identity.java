package measurement;

/** Stand-in for the measurement SDK's app identity component. */
public final class Identity extends Component {
    Identity(AnalyticsService host) {
        super(host);
    }

    public String getAppId() {
        return ((AnalyticsService) host).context.getPackageName();
    }
}
