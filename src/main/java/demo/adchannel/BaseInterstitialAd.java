/*
 * Adds close and destroy to the full-screen base, keeping its state and callbacks.
 */
package demo.adchannel;

/**
 * A full-screen interstitial that the game can also close and destroy.
 */
public abstract class BaseInterstitialAd extends BaseFullVideo {
    public abstract void closeAd();

    public abstract void destroyAd();
}
