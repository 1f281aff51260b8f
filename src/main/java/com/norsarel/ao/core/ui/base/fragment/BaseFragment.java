package com.norsarel.ao.core.ui.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments: says what a page needs to know about the customer before it can be
 * shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * What a page needs before it can be used.
     */
    public enum RequiredInfo {
        /** Nothing; anyone may see the page. */
        NONE,
        /** A logged-in user. */
        AUTHENTICATION,
        /** A customer: a logged-in user or the guest given for the cart. */
        CUSTOMER,
        /** A logged-in user who is a loyalty member. */
        LOYALTY
    }

    /**
     * NONE unless a page says otherwise.
     */
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.NONE;
    }
}
