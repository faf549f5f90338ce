/*
 * Turns OpenVPN config text into a profile and starts the VPN service with it. Parsing has to come
 * first, because convertProfile builds the profile from what parseConfig read.
 */
package vpn;

import android.content.Context;
import android.os.RemoteException;

import java.io.IOException;
import java.io.StringReader;

import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnProfile;

/** Starts the VPN engine with a server's OpenVPN config, the profile named by its country. */
public final class VpnConnector {
    public static void connect(Context context, String ovpn, String country) throws IOException, RemoteException {
        ConfigParser parser = new ConfigParser();
        parser.parseConfig(new StringReader(ovpn));
        VpnProfile profile = parser.convertProfile();
        // This is set after conversion, so the country replaces whatever name convertProfile gave
        // the profile.
        profile.mName = country;
        OpenVPNService.start(context, profile);
    }
}
