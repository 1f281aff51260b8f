package app.navigation.base;

import android.os.Bundle;

import com.google.gson.Gson;

/**
 * Extra values that travel with a NavigationTarget. Subclasses in app.navigation.params write
 * their keys into bundle in their constructors; NavigationMapper copies the bundle into the
 * FragmentSpec, so the opened fragment reads the keys from its arguments. A plain instance
 * carries nothing.
 */
public class NavigationParams {

    /**
     * One Gson for every params class that stores a model as JSON.
     */
    protected static final Gson gson = new Gson();

    protected final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }
}
