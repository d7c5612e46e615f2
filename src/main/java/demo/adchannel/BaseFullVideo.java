/*
 * Keeps a full-screen ad's load and play state and reports its events to the game. Subclasses
 * advance the state as the ad loads, plays and closes. Every report goes through callBack to
 * SysMgr.runJS, which needs SysMgr.init to have run.
 */
package demo.adchannel;

import androidx.appcompat.app.AppCompatActivity;

import demo.sys.SysMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A full-screen ad. The to…() steps keep this base's own load and play state; the ad…() events
 * reach the game as jsbridge_callBack_<Name>(<args>).
 */
public abstract class BaseFullVideo {
    protected String TAG;
    protected AppCompatActivity _context;
    protected String _id;
    protected int _loadstate; //0 未加载 1 加载中 2 加载成功
    protected int _playstate; //0 未播放 1 播放中

    protected void _initState() {
        _loadstate = 0;
        _playstate = 0;
    }

    protected abstract void _load();

    protected abstract void _show();

    public abstract void loadAd();

    public abstract void showAd(JSONObject extdata) throws JSONException;

    protected void toLoad() {
        _loadstate = 1;
    }

    protected void toShow() {
        _playstate = 1;
    }

    /**
     * Resetting both states to 0 means the next show must load again.
     */
    protected void toClose() {
        _loadstate = 0;
        _playstate = 0;
        callBack("FullVideoClose", _id);
    }

    protected void adLoadedAndReady() {
        _loadstate = 2;
        callBack("AdLoaded", _id);
    }

    /**
     * Runs jsbridge_callBack_<name>(...) in the game, each argument as a string literal.
     */
    protected void callBack(String name, String... args) {
        StringBuilder js = new StringBuilder("jsbridge_callBack_").append(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) js.append(',');
            // quote adds the quotes and escapes, so id full-id gives "full-id", and two arguments
            // give AdShowFail("code","type").
            js.append(JSONObject.quote(args[i]));
        }
        // With no arguments this yields name(), e.g. jsbridge_callBack_Splash().
        SysMgr.getInst().runJS(js.append(')').toString());
    }
}
