/*
 * Produces one version string listing libraries as name/version pairs. component() registers a
 * factory that collects every Library from the Firebase container, and the constructor joins that
 * set once. getLibraryVersion appends the libraries InfoProvider holds at each call, so that part
 * can change after construction while the container part stays fixed.
 */
package app.versions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements LibraryVersion {
    private final String libraries;
    private final InfoProvider infoProvider;

    LibraryVersionComponent(Set<Library> libraries, InfoProvider infoProvider) {
        this.libraries = joinLibraries(libraries);
        this.infoProvider = infoProvider;
    }

    public static Component component() {
        return Component.builder(LibraryVersion.class)
                .add(Dependency.setOf(Library.class))
                .factory(container -> LibraryVersionComponent.create(container))
                .build();
    }

    private static LibraryVersion create(ComponentContainer container) {
        // InfoProvider.getInstance() is fetched once here and kept for this component's life.
        return new LibraryVersionComponent(container.setOf(Library.class), InfoProvider.getInstance());
    }

    // Joins the libraries as "name/version" pairs separated by spaces.
    private static String joinLibraries(Set<Library> libs) {
        StringBuilder builder = new StringBuilder();
        // For example, libraries core/1.0 and ui/2.1 give "core/1.0 ui/2.1"; the order follows the
        // set's iterator, and an empty set gives an empty string.
        for (Iterator<Library> iterator = libs.iterator(); iterator.hasNext(); ) {
            Library lib = iterator.next();
            builder.append(lib.getName()).append('/').append(lib.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getLibraryVersion() {
        // The joining space is added only when InfoProvider has libraries; with an empty container
        // set the result then begins with that space.
        if (infoProvider.getLibraries().isEmpty()) {
            return libraries;
        } else {
            return libraries + " " + joinLibraries(infoProvider.getLibraries());
        }
    }
}
