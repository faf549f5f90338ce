package features;

/** Stand-in for the ads SDK's named API feature: a feature known by its name. */
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
