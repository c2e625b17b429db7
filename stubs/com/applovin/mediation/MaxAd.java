// Stand-in for the AppLovin MAX SDK, which no registry here serves: an ad, as the listeners receive it.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxAd.
 */
public interface MaxAd {
}
