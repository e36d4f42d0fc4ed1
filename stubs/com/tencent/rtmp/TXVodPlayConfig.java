// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the video-on-demand settings (the code sets none).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
