package com.renmero.tengxunim.mybase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment of the IM module: its content is the data-bound layout onLayoutId(), its presenter comes
 * from setPresenter() and follows the fragment's lifecycle. Once the views exist, onInitView() and
 * then onEvent() run, then the presenter's onLoadData(). mBinding stays set until the fragment is
 * gone, so subclasses may use it in onDestroy.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {
    protected B mBinding;
    protected P mPresenter;
    protected Context mContext;

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    @NonNull
    protected abstract P setPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);
        if (mPresenter != null) {
            getLifecycle().removeObserver(mPresenter);
        }
        mPresenter = setPresenter();
        if (this instanceof BaseView) {
            mPresenter.mBaseView = (BaseView) this;
        }
        getLifecycle().addObserver(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
        onEvent();
        mPresenter.onLoadData();
    }
}
