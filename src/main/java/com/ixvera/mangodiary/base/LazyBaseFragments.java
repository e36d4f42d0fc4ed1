package com.ixvera.mangodiary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Base of the app's fragments: inflates and binds the view, then loads the data once, the first
 * time the fragment is shown to the user.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected Activity mContext;
    protected View mRootView;
    private boolean mLoaded;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    /** Called once, the first time the fragment is visible; subclasses fetch their data here. */
    protected void loadData() {
        mLoaded = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = bindLayout(inflater);
        ButterKnife.bind(this, mRootView);
        mLoaded = false;
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded && getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !mLoaded) {
            loadData();
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
