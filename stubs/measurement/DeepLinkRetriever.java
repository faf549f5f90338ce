package measurement;

/** Stand-in for the measurement SDK's component that retrieves the deferred deep link on the worker. */
public final class DeepLinkRetriever extends Component {
    public DeepLinkRetriever(AnalyticsService host) {
        super(host);
    }
}
