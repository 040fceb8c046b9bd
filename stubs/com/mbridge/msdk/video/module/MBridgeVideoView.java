// Stand-in for the MBridge SDK's video view: a click tag handed to it is logged.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class MBridgeVideoView extends FrameLayout {
  public MBridgeVideoView(final Context context) {
    super(context);
  }

  static void access$9500(final MBridgeVideoView view, final String tag) {
    view.onClickTag(tag);
  }

  private void onClickTag(final String tag) {
    Log.i("MBridgeVideoView", "click " + tag + " on " + this);
  }
}
