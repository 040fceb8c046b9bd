// Stand-in for the AppLovin SDK's reward; the adapter reads none of it.
package com.applovin.mediation;

public final class MaxReward {
}
