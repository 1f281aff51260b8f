/*
 * Wraps each named Firebase component's factory so its instance is created inside a trace section
 * named after the component. Unnamed components pass through unchanged. The returned list keeps
 * the registrar's order.
 */
package app.trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class TracedComponentRegistrar implements ComponentRegistrarProcessor {
    /**
     * The trace is pushed before the factory runs and popped in finally, so the trace stack stays
     * balanced even when create throws.
     */
    private static Object traceComponent(String componentName, Component<?> component, ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(componentName);
            Object result = component.getFactory().create(container);
            return result;
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> traced = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.getName();
            // A null name means no trace label, so the component is added as is.
            if (name != null) {
                // named components get a factory that runs inside a trace section
                Component original = component;
                // The replacement factory delegates to the original component's factory through
                // traceComponent.
                component = original.withFactory((ComponentContainer container) -> traceComponent(name, original, container));
            }
            // Added whether wrapped or not, so the output has one entry per input component.
            traced.add(component);
        }
        return traced;
    }
}
