package app.ui.actions;

import java.util.Comparator;

import app.models.Server;

/**
 * Sorts servers by their number parsed as an int, ascending. A number that does not parse counts
 * as 0.
 */
public final class ServerNumberComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {

        Server server = (Server) obj;
        Server server2 = (Server) obj2;
        int parseInt = 0;
        int parseInt2 = 0;

        try {
            parseInt = Integer.parseInt(server.number);
        } catch (Exception ignored) {
        }
        try {
            parseInt2 = Integer.parseInt(server2.number);
        } catch (Exception ignored) {
        }

        return Integer.compare(parseInt, parseInt2);
    }

}
