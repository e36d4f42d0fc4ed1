// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the video-on-demand player's events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
