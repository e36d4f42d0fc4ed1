/*
 * LinearLayout that inflates the password layout into itself and watches its EditText. When the
 * text reaches six characters, it hands the text to the listener.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixvera.mangodiary.R;

/** The six-digit pay password entry shown in a bottom sheet; reports the password once it is full. */
public class PayPasswordView extends LinearLayout {

    /**
     * Text length at which the listener is called.
     */
    private static final int LENGTH = 6;
    private PasswordFullListener mListener;

    public PayPasswordView(Activity context) {
        super(context);
        View.inflate(context, R.layout.pop_pay_password, this);
        EditText edtPassword = findViewById(R.id.edt_pay_password);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text becomes exactly six characters long, so deleting a
                // digit and typing it again reports the password again. With no listener set, the
                // input is ignored.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.passwordFull(s.toString());
                }
            }
        });
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
