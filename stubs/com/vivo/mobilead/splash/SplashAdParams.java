/* Stand-in for the vivo ad SDK, an ad service not rebuilt here. */
package com.vivo.mobilead.splash;

/**
 * Builder setters ignore their values here, unlike the vivo SDK, which keeps them.
 */
public class SplashAdParams {
    private final String posId;

    private SplashAdParams(String posId) {
        this.posId = posId;
    }

    public String getPositionId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setFetchTimeout(int ms) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(posId);
        }
    }
}
