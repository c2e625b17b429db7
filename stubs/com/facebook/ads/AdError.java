// Stand-in for Meta's Audience Network SDK, which no registry here serves: why an ad failed.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * Takes no error code, unlike the SDK's AdError.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
