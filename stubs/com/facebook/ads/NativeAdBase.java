// Stand-in for Meta's Audience Network SDK, which no registry here serves: what native ads share, and how a load of one is asked for.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag {
        ALL
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** The stand-in holds nothing, so there is nothing to release. */
    public void destroy() {
    }

    /** What one load asks for. */
    public static class NativeLoadAdConfig {
    }

    /**
     * Both with-methods drop their argument, unlike the SDK's builder.
     */
    public static class NativeAdLoadConfigBuilder {

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag mediaCacheFlag) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }
}
