/*
 * Checks that dependency injection is set up when the application starts and reaches an activity
 * and a tasker it receives. The test confirms the application and component types, then drives
 * LaunchActivity from the launcher intent through create() only. Reflection does the rest: unset
 * collects every @Inject field still null across the class chain, and read fetches a named field
 * from whichever class in the chain declares it. The activity's and the tasker's customerButler
 * fields are compared by identity to show they share one instance.
 */
package com.norsarel.ao.core.app.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.launch.LaunchActivity;
import com.norsarel.engage.TemplateApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * TemplateApplication builds the injection graph as it starts; the launcher activity and a tasker
 * that the graph creates for it get every @Inject field, their superclasses' included, and the
 * singleton butlers are the same in both.
 */
@RunWith(AppTestRunner.class)
public class EngageGraphTest {

    @Test
    public void appGraphInjectsActivityAndTaskerWithSharedSingletons() throws Exception {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof TemplateApplication);
        assertTrue(EngageDaggerManager.getInjector() instanceof DaggerEngageComponent);
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only create() is driven, so every @Inject field must already be filled when onCreate has
        // run.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launcher).create().get();
        // Comparing the list's text rather than its emptiness makes a failure name the fields that
        // stayed null, as "Class.field".
        assertEquals("[]", unset(activity).toString());

        GetCustomerInfoTasker tasker = (GetCustomerInfoTasker) read(activity, "getCustomerInfoTasker");
        assertEquals("[]", unset(tasker).toString());

        assertSame(read(activity, "customerButler"), read(tasker, "customerButler"));
    }

    /** The @Inject fields, of the class and its superclasses, still null. */
    private static List<String> unset(Object instance) throws IllegalAccessException {
        List<String> unset = new ArrayList<>();
        // Each step checks one class's own declared fields, private ones included, and stops
        // before Object.
        for (Class<?> c = instance.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    // Needed to read private or protected fields reflectively; without it
                    // field.get throws IllegalAccessException.
                    field.setAccessible(true);
                    if (field.get(instance) == null) {
                        unset.add(c.getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        return unset;
    }

    private static Object read(Object instance, String name) throws ReflectiveOperationException {
        // getDeclaredField searches a single class, so the lookup climbs the chain, and the first
        // class declaring the name wins. When no class has it, NoSuchFieldException carries the
        // name.
        for (Class<?> c = instance.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(instance);
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
