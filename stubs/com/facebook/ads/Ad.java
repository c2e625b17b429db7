// Stand-in for Meta's Audience Network SDK, which no registry here serves: any ad, as the listeners receive it.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
