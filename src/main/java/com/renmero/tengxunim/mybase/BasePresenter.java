package com.renmero.tengxunim.mybase;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Presenter of a BaseFragment: it holds the fragment as its view and follows the fragment's
 * lifecycle (onResume, onPause, onDestroy may be overridden).
 */
public abstract class BasePresenter<V extends BaseView> implements LifecycleEventObserver {
    protected final String TAG = getClass().getSimpleName();
    protected V mBaseView;

    /** Called once the fragment's views are set up. */
    public abstract void onLoadData();

    public void onResume(@NonNull LifecycleOwner owner) {
    }

    public void onPause(@NonNull LifecycleOwner owner) {
    }

    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume(owner);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause(owner);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy(owner);
        }
    }
}
