package bb;

/** Stand-in for Koin's log Level (shrunk name b_2). */
public enum b_2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
