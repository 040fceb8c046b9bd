// Stand-in for Unity's player: the game's current activity, and messages to the game, logged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public final class UnityPlayer {
  public static Activity currentActivity;

  /**
   * Only logs; Unity delivers the message to that GameObject's method.
   */
  public static void UnitySendMessage(final String gameObject, final String method, final String message) {
    Log.i("Unity", gameObject + "." + method + "(" + message + ")");
  }
}
