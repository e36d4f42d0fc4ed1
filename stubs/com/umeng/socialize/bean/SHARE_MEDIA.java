// Stand-in for the UMeng share and third-party sign-in SDK (com.umeng.socialize), not served by Maven Central.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
