package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One fragment transaction for BaseNavigationManager.navigateToFragmentInternal: which fragment
 * goes into which container under which tag, with its arguments, its transition code and its
 * back-stack handling. Activities build it in navigateToFragment with FragmentRequestBuilder.
 */
public class FragmentRequests {

    public final int containerId;
    /** Also the back-stack entry name; the navigation manager finds the covered fragment by it. */
    public final String tag;
    public final Fragment fragment;
    public final Bundle arguments;
    /** 1 and 4 slide, 2 has no animation, 3 uses the default set. */
    public final int transition;
    /** Pops the top entry before the new fragment goes in, so back skips the fragment it replaces. */
    public final boolean popBackStack;
    public final boolean addToBackStack;

    private FragmentRequests(FragmentRequestBuilder builder) {
        this.containerId = builder.containerId;
        this.tag = builder.tag;
        this.fragment = builder.fragment;
        this.arguments = builder.arguments;
        this.transition = builder.transition;
        this.popBackStack = builder.popBackStack;
        this.addToBackStack = builder.addToBackStack;
    }

    /**
     * Starts with the default transition, no pop and the fragment added to the back stack; the
     * activity's onBackPressed relies on the first page being on the back stack.
     */
    public static class FragmentRequestBuilder {
        private final int containerId;
        private final String tag;
        private final Fragment fragment;
        private Bundle arguments;
        private int transition = 3;
        private boolean popBackStack;
        private boolean addToBackStack = true;

        public FragmentRequestBuilder(int containerId, String tag, Fragment fragment) {
            this.containerId = containerId;
            this.tag = tag;
            this.fragment = fragment;
        }

        public FragmentRequestBuilder setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public FragmentRequestBuilder setTransition(int transition) {
            this.transition = transition;
            return this;
        }

        public FragmentRequestBuilder setAddToBackStack(boolean addToBackStack) {
            this.addToBackStack = addToBackStack;
            return this;
        }

        /**
         * For a page that follows the first page of a flow: the first page is popped, so back
         * does not return to it.
         */
        public FragmentRequestBuilder setFromFirstFragment(boolean fromFirstFragment) {
            this.popBackStack = fromFirstFragment;
            return this;
        }

        public FragmentRequests build() {
            return new FragmentRequests(this);
        }
    }
}
