// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the licence holder.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private String licenceUrl;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }
}
