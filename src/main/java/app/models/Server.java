/*
 * Base for server records, carrying the number string that subtypes set and parcel.
 */
package app.models;

/** A VPN server; number ranks it in its country's list, lowest first. */
public class Server {
    public String number;
}
