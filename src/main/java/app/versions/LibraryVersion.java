package app.versions;

/**
 * The versions of the libraries in the app, as one string of "name/version" pairs.
 */
public interface LibraryVersion {
    String getLibraryVersion();
}
