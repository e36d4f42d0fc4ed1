package com.tencent.qcloud.tim.uikit.component.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is a data-bound layout. The binding is made in the constructor, so
 * subclasses may use it before show(); initView runs once, when the dialog is first shown, after the
 * subclass constructor has stored what it needs.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends android.app.Dialog {
    protected B binding;
    protected Context context;

    public BaseBindingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
