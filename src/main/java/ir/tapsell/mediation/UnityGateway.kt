/*
 * Returns Unity's current activity, which is null when no player activity is set.
 */
package ir.tapsell.mediation

import android.app.Activity
import com.unity3d.player.UnityPlayer

class UnityGateway {
  fun currentActivity(): Activity? = UnityPlayer.currentActivity
}
