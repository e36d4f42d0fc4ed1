// Stand-in for the UMeng share and third-party sign-in SDK (com.umeng.socialize), not served by Maven Central.
package com.umeng.socialize;

public class Config {
    /** Share mini programs as their preview build; nothing is shared here. */
    public static void setMiniPreView() {
    }
}
