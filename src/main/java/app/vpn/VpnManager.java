/*
 * Holds one OpenVPN service object and one OpenVPN thread object as static constants, created when
 * the class loads and shared process-wide.
 */
package app.vpn;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

/** The VPN engine's service and connection, which the screens stop. */
public final class VpnManager {
    public static final OpenVPNService service = new OpenVPNService();
    public static final OpenVPNThread connection = new OpenVPNThread();
}
