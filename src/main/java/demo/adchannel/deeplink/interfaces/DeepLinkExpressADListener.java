/*
 * Events a deep-link ad view raises as it loads, renders, is seen and is clicked.
 */
package demo.adchannel.deeplink.interfaces;

public interface DeepLinkExpressADListener {
    void onNoAD();

    void onADLoaded();

    void onRenderSuccess();

    void onADExposure();

    void onADClicked();
}
