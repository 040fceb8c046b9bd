/*
 * Builds the message "No rewarded ad of Applovin is loaded for id r3" for type "rewarded" and id
 * r3.
 */
package ir.tapsell.mediation.adnetwork.adapter

import ir.tapsell.mediation.adnetwork.AdNetwork

class AdNotFoundException(adNetwork: AdNetwork.Name, type: String, id: String) :
    Exception("No $type ad of $adNetwork is loaded for id $id")
