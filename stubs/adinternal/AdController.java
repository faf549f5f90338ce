package adinternal;

/** Stand-in for the ads SDK's ad view controller: the remote ad it drives, null before loading. */
public final class AdController {
    public RemoteAd remoteAd;
}
