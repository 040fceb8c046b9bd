/*
 * Static slots for the core and mediator components, filled by buildComponent before the component
 * is created.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.di.CoreComponent
import ir.tapsell.mediation.di.MediatorComponent

object ComponentHolder {

    lateinit var coreComponent: CoreComponent

    lateinit var mediatorComponent: MediatorComponent
}
