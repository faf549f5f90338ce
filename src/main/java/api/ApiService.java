package api;

/** The remote config service that Koin provides; the Remote Config instance is one. */
public interface ApiService {
}
