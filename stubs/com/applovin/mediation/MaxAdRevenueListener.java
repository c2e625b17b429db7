// Stand-in for the AppLovin MAX SDK, which no registry here serves: the revenue callback of an ad.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
