// Stand-in for the AppLovin MAX SDK, which no registry here serves: why a load or a display failed.
package com.applovin.mediation;

/**
 * No code or message here, unlike the SDK's MaxError.
 */
public interface MaxError {
}
