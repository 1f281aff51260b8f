package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The libraries known outside the component container, one set for the whole process.
 * getLibraries returns a copy, so callers see the set as it was at the call.
 */
public class InfoProvider {
    private static volatile InfoProvider instance;

    private final Set<Library> libraries = new HashSet<>();

    InfoProvider() {
    }

    public static InfoProvider getInstance() {
        InfoProvider provider = instance;
        if (provider == null) {
            synchronized (InfoProvider.class) {
                provider = instance;
                if (provider == null) {
                    provider = new InfoProvider();
                    instance = provider;
                }
            }
        }
        return provider;
    }

    public void registerLibrary(String name, String version) {
        synchronized (libraries) {
            libraries.add(Library.of(name, version));
        }
    }

    public Set<Library> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(new HashSet<>(libraries));
        }
    }
}
