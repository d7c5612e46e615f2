/*
 * Contract for a banner ad; JsBridge keeps one per bridge and passes showAd an empty object when
 * the game sends no data.
 */
package demo.adchannel.interfaces;

import org.json.JSONObject;

/**
 * A banner ad: the game shows it with its JSON data, and closes it.
 */
public interface IBannerAD {
    String getId();

    boolean getWaitplay();

    int getLoadState();

    int getPlayState();

    void loadAd();

    void showAd(JSONObject data);

    void closeAd();

    void destroyAd();
}
