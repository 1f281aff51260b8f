package com.norsarel.ao.core.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A page whose view is a binding. The page inflates its binding in {@link #inflate(LayoutInflater)}
 * and stores it with {@link #setFragBinding}; the binding lives from onCreateView to
 * onDestroyView, so getFragBinding is null outside that time.
 */
public abstract class BaseViewBindingPageFragment<T extends ViewBinding> extends BasePageFragment {

    private T fragBinding;

    /**
     * Inflates the page's binding and hands it to setFragBinding.
     */
    protected abstract void inflate(LayoutInflater inflater);

    public T getFragBinding() {
        return fragBinding;
    }

    public void setFragBinding(T fragBinding) {
        this.fragBinding = fragBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate(inflater);
        return fragBinding != null ? fragBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone; holding the binding would keep them alive.
        fragBinding = null;
    }
}
