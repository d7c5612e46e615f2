/*
 * The JSON keys must match these field names exactly, jump_url included, and a key missing from
 * the JSON leaves its getter returning null.
 */
package demo.bean;

/**
 * A deep-link ad's data, filled by Gson from the game's JSON by field name.
 */
public class DeepLinkBean {
    private String banner;
    private String appid;
    private String jump_url;

    public String getBanner() {
        return banner;
    }

    public String getAppid() {
        return appid;
    }

    public String getJump_url() {
        return jump_url;
    }
}
