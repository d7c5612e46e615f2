/*
 * Turns an ad's jump URL into the link to open, and opens it outside the app.
 */
package demo.adchannel.deeplink.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class DeepLinkUtils {
    /**
     * The deep link to hand the installed app appid: the jump URL itself, or null when there is
     * none.
     */
    public static String getUrlByAPP(String appid, String jumpUrl) {
        return TextUtils.isEmpty(jumpUrl) ? null : jumpUrl;
    }

    /**
     * The web link for the browser: the jump URL, given http:// when it names no scheme.
     */
    public static String getHttpLink(String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl) || Uri.parse(jumpUrl).getScheme() != null) {
            return jumpUrl;
        }
        return "http://" + jumpUrl;
    }

    /**
     * Opens the link in the system browser; with no link, nothing opens.
     */
    public static void openSystemWeb(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets context be any Context, not only an Activity; starting an activity from a
        // non-Activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
