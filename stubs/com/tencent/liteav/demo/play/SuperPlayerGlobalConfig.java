// Stand-in for the Tencent player demo module's global settings (com.tencent.liteav.demo.play), which is
// not served: the fields the code sets, kept for the player view to read.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = true;
    public TXRect floatViewRect = new TXRect();
    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;
    public int renderMode = 1;
    public String playShiftDomain = "";

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    /** The float window's place and size in pixels. */
    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
