package db;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Koin's ParametersHolder (shrunk name a_2): the values handed to a definition. */
public final class a_2 {
    public final List<Object> values = new ArrayList<>();
}
