/*
 * Keeps the server table's column name list and its CREATE statement together, so the two must
 * change in step.
 */
package database;

/** The "server" table: the cached server list, its columns in the order the list reads them. */
public final class ServerTable {
    /**
     * Twenty names with _id first; a reader that indexes by position relies on this order matching
     * CREATE.
     */
    public static final String[] COLUMNS = {"_id", "host_name", "ip_address", "score", "ping", "speed",
            "country_long", "country_short", "vpn_sessions", "uptime", "total_users", "total_traffic", "log_type",
            "operator_name", "operator_message", "config_data", "port", "protocol", "is_old", "is_starred"};

    /**
     * is_old and is_starred are INTEGER columns, since SQLite has no boolean type.
     */
    public static final String CREATE = "CREATE TABLE server (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "host_name TEXT, ip_address TEXT, score INTEGER, ping TEXT, speed INTEGER, country_long TEXT, "
            + "country_short TEXT, vpn_sessions INTEGER, uptime INTEGER, total_users INTEGER, total_traffic TEXT, "
            + "log_type TEXT, operator_name TEXT, operator_message TEXT, config_data TEXT, port INTEGER, "
            + "protocol TEXT, is_old INTEGER, is_starred INTEGER)";
}
