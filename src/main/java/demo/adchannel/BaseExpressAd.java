/*
 * Holds only a tag, a position id and a load state; every behaviour, including how showAd uses the
 * game's y and data, lives in subclasses.
 */
package demo.adchannel;

import org.json.JSONObject;

/**
 * An express (template) ad shown at a vertical position that the game gives.
 */
public abstract class BaseExpressAd {
    protected String TAG;
    protected String _id;
    protected int _loadstate; //0 未加载 1 加载中 2 加载成功

    protected abstract void _load();

    protected abstract void _show();

    public abstract void loadAd();

    public abstract void showAd(int y, JSONObject extdata);

    public abstract void closeAd();

    public abstract void destroyAd();
}
