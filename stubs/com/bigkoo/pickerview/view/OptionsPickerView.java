// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by Maven Central.
// A dialog with the title, one wheel per level (the second follows the first) and 取消 / 确定;
// 确定 (or returnData()) hands the chosen indexes to OnOptionsSelectListener and closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OnOptionsSelectListener mListener;
    private final Dialog mDialog;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final View mSubmit;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;

    /**
     * This stub ignores centerColor and textSize, whereas in the library they set the selected
     * item's text color and the content text size.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int centerColor, int textSize) {
        mListener = listener;
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消");
        TextView titleView = text(context, title);
        TextView submit = text(context, "确定");
        mSubmit = submit;
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        bar.setBackgroundColor(dividerColor & 0x33FFFFFF);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        mWheel1 = new NumberPicker(context);
        mWheel2 = new NumberPicker(context);
        wheels.addView(mWheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mWheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        mDialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> returnData());
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, 0));
    }

    private static TextView text(Context context, String s) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * This stub has only the two-level form, whereas the library also takes a single list or three
     * levels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        fill(mWheel1, options1Items, 0);
        fillSecond(0, 0);
    }

    /** Turns the wheels to these indexes. */
    public void setSelectOptions(int option1, int option2) {
        if (mWheel1.getMaxValue() >= option1) {
            mWheel1.setValue(option1);
        }
        fillSecond(mWheel1.getValue(), option2);
    }

    private void fillSecond(int option1, int option2) {
        List<T> second = mOptions2 != null && option1 < mOptions2.size() ? mOptions2.get(option1) : null;
        fill(mWheel2, second, option2);
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(selected, names.length - 1));
    }

    /** What 确定 does: reports the chosen indexes and closes. */
    public void returnData() {
        if (mListener != null) {
            mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), 0, mSubmit);
        }
        dismiss();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
