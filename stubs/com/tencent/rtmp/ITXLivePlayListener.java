// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the live player's events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
