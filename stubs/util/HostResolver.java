package util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** Stand-in for OkHttp's Dns: a host name's addresses. */
public interface HostResolver {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
