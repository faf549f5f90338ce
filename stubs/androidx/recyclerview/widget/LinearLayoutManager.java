package androidx.recyclerview.widget;

/** Stand-in for AndroidX LinearLayoutManager; the list lays its rows out in this orientation. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    /**
     * The orientation is never read, since RecyclerView here always stacks its rows vertically.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
