/*
 * Checks that a click on a view wired with PlayClickListener reaches the video view. Exactly one
 * log line is expected under tag MBridgeVideoView, naming video_play_click and the view.
 */
package com.mbridge.msdk.video.module

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlayClickListenerTest {

  @Test
  fun playClickHandsTagToVideoView() {
    val context = RuntimeEnvironment.getApplication()
    val videoView = MBridgeVideoView(context)
    val playView = View(context)
    playView.setOnClickListener(PlayClickListener(`MBridgeVideoView$12`(videoView)))

    // performClick calls the listener synchronously, so the log can be checked right away.
    playView.performClick()

    assertEquals(listOf("click video_play_click on $videoView"),
        ShadowLog.getLogsForTag("MBridgeVideoView").map { it.msg })
  }
}
