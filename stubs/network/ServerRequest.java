package network;

/** Stand-in for a network client's URL rewriter: returns the URL to use, or null to leave the request as it is. */
public interface ServerRequest {
    String rewriteUrl(String url, String other);
}
