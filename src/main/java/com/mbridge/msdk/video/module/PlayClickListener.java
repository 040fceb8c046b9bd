/*
 * Click listener that, on each click, hands the owning MBridgeVideoView and the label
 * "video_play_click" to a static MBridgeVideoView method.
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.ViewClickListener;

final class PlayClickListener extends ViewClickListener {
  final MBridgeVideoView$12 outer;

  PlayClickListener(final MBridgeVideoView$12 outer) {
    this.outer = outer;
  }
  
  @Override
  protected final void onViewClick(final View view) {
    // The view is reached through the stored holder's this$0 field; the clicked view argument is
    // ignored.
    MBridgeVideoView.access$9500(outer.this$0, "video_play_click");
  }
}
