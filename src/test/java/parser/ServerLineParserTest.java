/*
 * Checks that ServerLineParser.parse maps a fifteen-column comma line onto ServerInfo, decoding
 * the last column as a Base64 OpenVPN config. Protocol and port are read from that config's proto
 * and remote lines. A plain Application is configured so MyApplication does not start; Robolectric
 * is still needed for android.util.Base64.
 */
package parser;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import model.ServerInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerLineParserTest {

    @Test
    public void lineGivesItsColumnsAndTheDecodedConfig() {
        String config = "client\nproto tcp\nremote 219.100.37.1 995\n";
        // The columns run host, ip, score, ping, speed, country long and short, sessions, uptime,
        // users, traffic, log type, operator, message, config.
        ServerInfo server = ServerLineParser.parse("public-vpn-1,219.100.37.1,1200,12,5000000,Japan,JP,40,86400,900,"
                + "123456,2weeks,operator,Welcome," + Base64.encodeToString(config.getBytes(), Base64.NO_WRAP));
        assertEquals("public-vpn-1", server.hostName);
        assertEquals("219.100.37.1", server.ip);
        assertEquals(1200, server.score);
        assertEquals("12", server.ping);
        // number receives the ping column too, so both read "12".
        assertEquals("12", server.number);
        assertEquals(5000000L, server.speed);
        assertEquals("Japan", server.countryLong);
        assertEquals("JP", server.countryShort);
        assertEquals(40L, server.vpnSessions);
        assertEquals(86400L, server.uptime);
        assertEquals(900L, server.totalUsers);
        assertEquals("123456", server.totalTraffic);
        assertEquals("2weeks", server.logType);
        assertEquals("operator", server.operatorName);
        assertEquals("Welcome", server.operatorMessage);
        assertEquals(config, server.ovpn);
        assertEquals("tcp", server.protocol);
        assertEquals(995, server.port);
    }

    @Test
    public void blankShortOrUndecodableLinesGiveEmptyValues() {
        // Both the empty line and a three-column line give empty strings rather than throwing.
        for (String line : new String[]{"", "host,1.2.3.4,oops"}) {
            ServerInfo server = ServerLineParser.parse(line);
            assertEquals("", server.hostName);
            assertEquals("", server.countryLong);
            assertEquals("", server.ovpn);
        }
        // A non-numeric score becomes 0. "%%%" is not Base64, so ovpn stays empty and protocol and
        // port fall back to udp and 1194.
        ServerInfo badConfig = ServerLineParser.parse("h,1.2.3.4,x,y,z,Japan,JP,,,,,,,,%%%");
        assertEquals(0, badConfig.score);
        assertEquals("", badConfig.ovpn);
        assertEquals("udp", badConfig.protocol);
        assertEquals(1194, badConfig.port);
    }
}
