package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_live_room_pusher.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragLiveRoomPusherBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  protected FragLiveRoomPusherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.rtmp.ui.TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
