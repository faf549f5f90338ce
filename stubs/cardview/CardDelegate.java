package cardview;

/** Stand-in for AndroidX CardView's CardViewDelegate type. */
public interface CardDelegate {
}
