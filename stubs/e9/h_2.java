package e9;

/** Stand-in for the OpenVPN engine's LogItem (shrunk name h_2): a message and its time. */
public final class h_2 {
    public final String message;
    public final long time = System.currentTimeMillis();

    public h_2(String message) {
        this.message = message;
    }
}
