package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/** Stand-in for the OpenVPN engine's ConfigParser: reads an .ovpn config into a profile. */
public final class ConfigParser {
    private String config = "";
    private String host;
    private int port = 1194;
    private String protocol = "udp";

    public void parseConfig(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            text.append(line).append('\n');
            String[] words = line.trim().split("\\s+");
            try {
                // Only remote, port and proto are read, and later lines win: remote h 443 then
                // port 80 gives 80, where the engine's parser keeps each remote with its own port.
                if (words[0].equals("remote") && words.length >= 2) {
                    host = words[1];
                    if (words.length >= 3) {
                        port = Integer.parseInt(words[2]);
                    }
                } else if (words[0].equals("port") && words.length >= 2) {
                    port = Integer.parseInt(words[1]);
                } else if (words[0].equals("proto") && words.length >= 2) {
                    protocol = words[1];
                }
            } catch (NumberFormatException e) {
                throw new ConfigParseError("Bad port in: " + line);
            }
        }
        config = text.toString();
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        if (host == null) {
            throw new ConfigParseError("No remote server in the config");
        }
        return new VpnProfile(config, host, port, protocol);
    }

    /** A config the engine can't use. */
    public static final class ConfigParseError extends IOException {
        public ConfigParseError(String message) {
            super(message);
        }
    }
}
