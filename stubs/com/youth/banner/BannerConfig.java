// Stand-in for youth Banner 1.x (com.youth.banner), not served by Maven Central: the styles the app sets.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}
