package bb;

/** Stand-in for Koin's Logger (shrunk name c_2): d(level) tells if it logs at a level, c logs info. */
public class c_2 {
    public final b_2 level;

    public c_2(b_2 level) {
        this.level = level;
    }

    public final boolean d(b_2 atLevel) {
        return level.compareTo(atLevel) <= 0;
    }

    public final void c(String message) {
        if (d(b_2.INFO)) {
            display(b_2.INFO, message);
        }
    }

    /**
     * Prints nothing; Koin's Logger leaves this abstract.
     */
    protected void display(b_2 atLevel, String message) {
    }
}
