// Stand-in for the UMeng share and third-party sign-in SDK (com.umeng.socialize), not served by Maven Central.
// No platform can sign anyone in here: getPlatformInfo answers onStart, then onError saying so.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code of a user-info request. */
    public static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig mConfig;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, new UnsupportedOperationException(platform + " 登录不可用：本机没有第三方登录"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
