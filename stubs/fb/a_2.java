package fb;

/** Stand-in for Koin's ScopeRegistry companion (shrunk name a_2): c names the root scope. */
public final class a_2 {
    public static final eb.b_2 c = () -> "_root_";
}
