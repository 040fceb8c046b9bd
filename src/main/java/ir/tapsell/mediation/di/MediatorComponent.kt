/*
 * Services the mediation core offers to adapters: the request courier, the Unity gateway and the
 * request state tracker.
 */
package ir.tapsell.mediation.di

import ir.tapsell.mediation.RequestCourier
import ir.tapsell.mediation.RequestStateTracker
import ir.tapsell.mediation.UnityGateway

interface MediatorComponent {
  fun requestCourier(): RequestCourier
  fun unityGateway(): UnityGateway
  fun requestStateTracker(): RequestStateTracker
}
