/*
 * Builds Firebase components that add a Library entry to the shared set of Library components. The
 * entry has either a fixed version or one computed from the application Context when the container
 * creates the component.
 */
package app.versions;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class LibraryComponents {
    public static Component create(String name, String version) {
        return Component.intoSet(Library.of(name, version), Library.class);
    }

    public static Component createWithExtractor(String name, Extractor extractor) {
        return Component.intoSetBuilder(Library.class)
                .add(Dependency.required(Context.class))
                .factory(container -> extractVersion(name, extractor, container)).build();
    }

    private static Library extractVersion(String name, Extractor extractor, ComponentContainer container) {
        return Library.of(name, extractor.apply(container.get(Context.class)));
    }

    /**
     * Turns the object it receives into a version string; createWithExtractor passes it the
     * Context.
     */
    public interface Extractor {
        String apply(Object object);
    }
}
