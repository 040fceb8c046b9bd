// Stand-in for the AppLovin SDK's configuration, which the adapter only passes along.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
