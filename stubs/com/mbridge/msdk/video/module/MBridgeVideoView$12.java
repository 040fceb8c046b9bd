// Stand-in for the MBridge SDK's inner class of MBridgeVideoView that owns the play click.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$12 {
  final MBridgeVideoView this$0;

  MBridgeVideoView$12(final MBridgeVideoView this$0) {
    this.this$0 = this$0;
  }
}
