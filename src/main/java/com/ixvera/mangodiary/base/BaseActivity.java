/*
 * Base class of the app's screens. onCreate sets the layout and colours the status bar on Android
 * 6.0 and later. It then binds ButterKnife views, registers on EventBus when the class has
 * @Subscribe methods, wires the shared back button, and calls initData last. onDestroy dismisses
 * the shared loading dialog and unregisters from EventBus. Subclasses supply the layout and data
 * setup and may change the status bar colour and text tone.
 */
package com.ixvera.mangodiary.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, registers the screen on EventBus
 * when it listens there, and fills the shared title bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set before binding and the title lookups, which need its views to exist.
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
            if (needStatusBarDarkText()) {
                // Dark status bar icons, for the default white bar. This call replaces any other
                // system UI flags already set on the decor view.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        ButterKnife.bind(this);
        if (isUseEventBus()) {
            // EventBus throws on register when a class has no @Subscribe methods, hence the check
            // above.
            EventBus.getDefault().register(this);
        }
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Called last, so subclasses can use the bound views, the back button and the EventBus
        // registration.
        initData();
    }

    /** Colour resource of the status bar. */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    /** Whether the screen listens on EventBus: by default when it has @Subscribe methods. */
    protected boolean isUseEventBus() {
        return hasSubscriber(getClass());
    }

    /** An IM event; screens that listen for them override this with @Subscribe. */
    public void onReceiveEvent(MessageEventBus event) {
    }

    protected void initTitle(String title) {
        TextView titleView = findViewById(R.id.title_text);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    static boolean hasSubscriber(Class<?> cls) {
        // Walks up from the concrete class and stops at the first class whose name starts with
        // "android". Declared methods of every visibility are checked, so a screen that overrides
        // onReceiveEvent with @Subscribe is found.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is shared, so this closes it even when another screen showed it.
        StyledDialogUtils.getInstance().dismissLoading();
        // The isRegistered check means unregister is called only for screens that did register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
