/*
 * Builds the mediation object graph. One NetworkCourier and one RequestStateHolder are shared, so
 * RequestCourier publishes into the same relays handed to RequestStateTracker. Construction
 * overwrites the global provider slots, so later lookups return the parts of the newest service.
 */
package ir.tapsell.mediation

import android.content.Context
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.gdpr.UserConsentStorage
import ir.tapsell.utils.ApplicationInfoHelper

class MediationService(context: Context) : MediatorComponent {
  private val networkCourier = NetworkCourier()
  private val userConsentStorage = UserConsentStorage(context)
  private val requestStateHolder = RequestStateHolder()
  private val requestCourier = RequestCourier(networkCourier, requestStateHolder)
  private val requestStateTracker = RequestStateTracker(requestStateHolder)
  private val unityGateway = UnityGateway()
  private val mediator = Mediator(context, networkCourier, userConsentStorage, ApplicationInfoHelper(context))

  /**
   * Registration runs after every field exists, because Kotlin runs property initializers and init
   * blocks in declaration order.
   */
  init {
    UserConsentStorageProvider.instance = userConsentStorage
    MediatorProvider.instance = mediator
    ComponentProvider.instance = this
  }

  override fun requestCourier() = requestCourier
  override fun unityGateway() = unityGateway
  override fun requestStateTracker() = requestStateTracker
}
