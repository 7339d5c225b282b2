/*
 * Ties a fragment's ButterKnife binding to its view: it is made in onCreateView and released in
 * onDestroyView, so it follows each view the fragment creates.
 */
package com.zentevex.zss.a_community.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates the layout that getLayoutId names, binds the ButterKnife
 * fields and hands the root view to initViews; the binding is released with the view.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void initViews(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself;
        // getLayoutId must name a real layout.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding ends with each view, and a later view gets a fresh one in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
