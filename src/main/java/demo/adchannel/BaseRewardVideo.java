/*
 * Sends the reward-video reports to the game. adStart and adReward send the id they are handed,
 * adClose and adEnd send this ad's _id, and adShowFail sends a code and a type instead of any id.
 */
package demo.adchannel;

/**
 * A rewarded video: besides the full-screen events, the game hears of the video's start, end,
 * close, failure and reward.
 */
public abstract class BaseRewardVideo extends BaseFullVideo {
    protected void adShowFail(String code, String type) {
        callBack("AdShowFail", code, type);
    }

    protected void adClose() {
        callBack("AdClose", _id);
    }

    protected void adStart(String id) {
        callBack("AdStart", id);
    }

    protected void adEnd() {
        callBack("AdEnd", _id);
    }

    protected void adReward(String id) {
        callBack("AdReward", id);
    }
}
