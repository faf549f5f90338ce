/*
 * Extends Server with the fields of one VPN list entry and makes it Parcelable for passing between
 * screens. String fields start empty rather than null, and numeric ones start at zero.
 * writeToParcel packs number, then eleven strings in one array, then seven longs in one array.
 * CREATOR reads them back in that exact order and by index, so both sides must change together.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.models.Server;

/** A server of the VPN list, as downloaded, cached in the "server" table and passed between screens. */
public class ServerInfo extends Server implements Parcelable {
    public String hostName = "";
    public String ip = "";
    public int score;
    public String ping = "";
    public long speed;
    public String countryLong = "";
    public String countryShort = "";
    public long vpnSessions;
    public long uptime;
    public long totalUsers;
    public String totalTraffic = "";
    public String logType = "";
    public String operatorName = "";
    public String operatorMessage = "";
    public String ovpn = "";
    public int port;
    public String protocol = "";
    public boolean starred;

    public ServerInfo() {
    }

    /**
     * Fills only the connection fields; score, counters, traffic, operator fields, starred and
     * number keep their defaults.
     */
    public ServerInfo(String hostName, String ip, String ping, long speed, String countryLong, String countryShort,
            String ovpn, int port, String protocol) {
        this.hostName = hostName;
        this.ip = ip;
        this.ping = ping;
        this.speed = speed;
        this.countryLong = countryLong;
        this.countryShort = countryShort;
        this.ovpn = ovpn;
        this.port = port;
        this.protocol = protocol;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(number);
        out.writeStringArray(new String[]{hostName, ip, ping, countryLong, countryShort, totalTraffic, logType,
                operatorName, operatorMessage, ovpn, protocol});
        // The int and boolean fields widen to long so that one array carries them all; starred is
        // written as 1 or 0.
        out.writeLongArray(new long[]{score, speed, vpnSessions, uptime, totalUsers, port, starred ? 1 : 0});
    }

    public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel in) {
            ServerInfo server = new ServerInfo();
            server.number = in.readString();
            String[] texts = in.createStringArray();
            long[] numbers = in.createLongArray();
            server.hostName = texts[0];
            server.ip = texts[1];
            server.ping = texts[2];
            server.countryLong = texts[3];
            server.countryShort = texts[4];
            server.totalTraffic = texts[5];
            server.logType = texts[6];
            server.operatorName = texts[7];
            server.operatorMessage = texts[8];
            server.ovpn = texts[9];
            server.protocol = texts[10];
            // Narrowing back to int is exact, because these values came from int fields.
            server.score = (int) numbers[0];
            server.speed = numbers[1];
            server.vpnSessions = numbers[2];
            server.uptime = numbers[3];
            server.totalUsers = numbers[4];
            server.port = (int) numbers[5];
            // Only exactly 1 reads as starred, which matches the 1 or 0 written.
            server.starred = numbers[6] == 1;
            return server;
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };
}
