/*
 * Parses one comma-separated server list line into a ServerInfo. The last column is decoded from
 * Base64 into OpenVPN config text, and that text is then scanned for proto, port and remote
 * directives. Numbers that fail to parse become 0, and a line with fewer than 15 columns yields a
 * default ServerInfo.
 */
package parser;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import model.ServerInfo;

/**
 * Turns a line of the server list (HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,
 * NumVpnSessions,Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64)
 * into a server. A short or bad line gives a server with empty values.
 */
public final class ServerLineParser {
    public static ServerInfo parse(String line) {
        ServerInfo server = new ServerInfo();
        // The limit -1 keeps trailing empty columns, so a line that ends in commas still counts
        // all 15.
        String[] columns = line.split(",", -1);
        if (columns.length < 15) {
            return server;
        }
        server.hostName = columns[0];
        server.ip = columns[1];
        server.score = (int) number(columns[2]);
        server.ping = columns[3];
        server.number = columns[3];
        server.speed = number(columns[4]);
        server.countryLong = columns[5];
        server.countryShort = columns[6];
        server.vpnSessions = number(columns[7]);
        server.uptime = number(columns[8]);
        server.totalUsers = number(columns[9]);
        server.totalTraffic = columns[10];
        server.logType = columns[11];
        server.operatorName = columns[12];
        server.operatorMessage = columns[13];
        try {
            // Malformed Base64 throws IllegalArgumentException, which leaves the config text empty
            // and the directive scan with nothing to find.
            server.ovpn = new String(Base64.decode(columns[14], Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            server.ovpn = "";
        }
        // OpenVPN's defaults hold unless the config names its own.
        server.protocol = "udp";
        server.port = 1194;
        // Later directives overwrite earlier ones; for example, lines proto tcp then remote h 443
        // give tcp and 443, and a remote line without a port leaves the port as it was.
        for (String configLine : server.ovpn.split("\n")) {
            String[] words = configLine.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("proto")) {
                server.protocol = words[1];
            } else if (words.length >= 2 && words[0].equals("port")) {
                server.port = (int) number(words[1]);
            } else if (words.length >= 3 && words[0].equals("remote")) {
                server.port = (int) number(words[2]);
            }
        }
        return server;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
