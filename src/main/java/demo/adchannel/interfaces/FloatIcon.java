/*
 * Contract for a floating icon ad; JsBridge calls only showAd, with the game's left and top, and
 * closeAd.
 */
package demo.adchannel.interfaces;

/**
 * A floating icon ad, shown at a place on the screen.
 */
public interface FloatIcon {
    void showAd(int left, int top);

    void closeAd();

    void destroyAd();

    String getId();

    boolean getWaitplay();

    int getLoadState();

    int getPlayState();

    void loadAd();
}
