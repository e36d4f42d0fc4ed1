// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the licence (nothing checks it here).
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
