/*
 * Builds a two-button hint dialog whose buttons, colors, title and text area all come from the
 * OperatingHintsDialogConfig passed to the constructor. initView reads that config to fill the
 * bound layout, as either an editable box or read-only text, and wires the buttons. Callers attach
 * an InputContentListener and/or OnClickListener before the user taps. The right button hands the
 * trimmed edit text to the first, then fires rightOnClick; the left button fires leftOnClick; both
 * close the dialog. Dismissing clears both listeners, so a reused instance needs them set again.
 */
package com.renmero.tengxunim.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.component.dialog.BaseBindingDialog;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.DialogGroupOperatingHintsBinding;
import com.renmero.tengxunim.model.OperatingHintsDialogConfig;

/**
 * 创建群提示操作弹窗
 *
 */
public class GroupOperatingHintsDialog extends BaseBindingDialog<DialogGroupOperatingHintsBinding> {
    /**
     * Receives the trimmed edInput text when the right button is tapped; reset to null on dismiss.
     */
    private InputContentListener inputContentListener;
    private OnClickListener onClickListener;
    private String mTitle;
    private String mHintContent;
    /**
     * Sole source of the settings applied in initView, where it is read without a null check, so
     * it must be non-null.
     */
    private OperatingHintsDialogConfig config;


    public GroupOperatingHintsDialog(@NonNull Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.config = config;
    }

    public void setTitle(String title) {
        mTitle = title == null ? "" : title;
    }

    public void setHintContent(String hintContent) {
        mHintContent = hintContent == null ? "" : hintContent;
    }

    @Override
    protected void initView() {
        binding.cancel.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        // A null or empty textLeft falls back to the app's cancel string; the right button below
        // falls back to the platform OK string the same way.
        binding.cancel.setText(TextUtils.isEmpty(config.textLeft) ? context.getResources().getString(R.string.cancel) : config.textLeft);

        binding.sure.setVisibility(config.isRightButtonShow ? View.VISIBLE : View.GONE);
        binding.sure.setText(TextUtils.isEmpty(config.textRight) ? context.getResources().getString(android.R.string.ok) : config.textRight);

        // Zero counts as not configured, so the layout's own background is kept; a color whose int
        // value is 0 cannot be applied through this path.
        if (config.leftButtonColor != 0)
            binding.cancel.setBackgroundColor(config.leftButtonColor);
        if (config.rightButtonColor != 0)
            binding.sure.setBackgroundColor(config.rightButtonColor);

        if (config.leftTextColor != 0) {
            binding.cancel.setTextColor(config.leftTextColor);
        }
        if (config.rightTextColor != 0) {
            binding.sure.setTextColor(config.rightTextColor);
        }

        // A null or empty config.title clears any text the layout may already carry.
        if (TextUtils.isEmpty(config.title))
            binding.title.setText("");
        else
            binding.title.setText(config.title);

        binding.title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);

        // Preset content goes only to tvInput; the hint goes to the box shown (edInput when isInput).
        if (config.content != null) {
            binding.tvInput.setText(config.content);
        }

        if (config.hintContentInput != null) {
            (config.isInput ? binding.edInput : binding.tvInput).setHint(config.hintContentInput);
        }

        // Exactly one text view is visible: edInput when isInput is true, tvInput otherwise.
        if (config.isInput) {
            binding.edInput.setVisibility(View.VISIBLE);
            binding.tvInput.setVisibility(View.GONE);
        } else {
            binding.edInput.setVisibility(View.GONE);
            binding.tvInput.setVisibility(View.VISIBLE);
        }

        // The divider between the buttons is shown only when both buttons are visible; with one or
        // none it is GONE.
        if (config.isLeftButtonShow && config.isRightButtonShow) {
            binding.view.setVisibility(View.VISIBLE);
        } else {
            binding.view.setVisibility(View.GONE);
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null)
                    onClickListener.leftOnClick();
            }
        });

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The text is trimmed, so "  ab " arrives as "ab"; the input listener runs before
                // rightOnClick.
                if (GroupOperatingHintsDialog.this.inputContentListener != null) {
                    GroupOperatingHintsDialog.this.inputContentListener.inputContent(binding.edInput.getText().toString().trim());
                }
                if (onClickListener != null)
                    onClickListener.rightOnClick();
            }
        });

        // Drops the callers' listeners once the dialog closes, so it holds no references to them
        // afterwards.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                GroupOperatingHintsDialog.this.inputContentListener = null;
                GroupOperatingHintsDialog.this.onClickListener = null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_operating_hints;
    }

    public void setInputContentListener(InputContentListener inputContentListener) {
        this.inputContentListener = inputContentListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface InputContentListener {
        void inputContent(String content);
    }

    public interface OnClickListener {
        void leftOnClick();

        void rightOnClick();
    }
}
