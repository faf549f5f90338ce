/*
 * Keeps both constructor strings unchanged.
 */
package a4;

/** Stand-in for the ads SDK's mute-this-ad reason parcel (shrunk name q2_2): its text and ping reason. */
public final class q2_2 {
    public final String a;
    public final String b;

    public q2_2(String description, String pingReason) {
        a = description;
        b = pingReason;
    }
}
