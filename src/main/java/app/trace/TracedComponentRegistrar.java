package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import f3.d_2;
import f3.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the registrar's components in their original order. Only components with a non-null i()
 * are replaced; the rest pass through unchanged.
 */
public class TracedComponentRegistrar implements i_2 {
    private static Object traceComponent(String componentName, f3.c_2<?> component, d_2 container) {
        try {
            d4.c_2.b(componentName);
            Object result = component.h().a(container);
            return result;
        } finally {
            // This is in finally so that a() always follows b(), even when the factory throws.
            d4.c_2.a();
        }
    }

    @Override
    public List<f3.c_2<?>> a(ComponentRegistrar registrar) {
        List<f3.c_2<?>> traced = new ArrayList<>();
        for (f3.c_2<?> component : registrar.getComponents()) {
            String name = component.i();
            if (name != null) {
                // named components get a factory that runs inside a trace section
                f3.c_2 original = component;
                // The lambda captures original rather than component, because component is
                // reassigned on this line.
                component = original.t((d_2 container) -> traceComponent(name, original, container));
            }
            traced.add(component);
        }
        return traced;
    }
}
