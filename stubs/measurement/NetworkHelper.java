package measurement;

/** Stand-in for the measurement SDK's network component (it sends nothing here). */
public final class NetworkHelper extends Component {
    NetworkHelper(AnalyticsService host) {
        super(host);
    }
}
