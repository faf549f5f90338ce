package eb;

/** Stand-in for Koin's Qualifier (shrunk name b_2). */
public interface b_2 {
    String getValue();
}
