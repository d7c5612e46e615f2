/*
 * Displays a banner image for a deep-link ad and opens the advertised app, or a web page, when the
 * ad is tapped. loadAD turns the JSON into a DeepLinkBean with Gson, stores it in mGameData,
 * starts a Glide load of its banner, and then reports to the listener. render draws nothing and
 * only fires listener callbacks. The click handler reads mGameData, so a tap before a successful
 * loadAD does nothing.
 */
package demo.adchannel.deeplink.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jingji.dongwu.vivo.R;

import demo.adchannel.deeplink.interfaces.DeepLinkExpressADListener;
import demo.adchannel.deeplink.utils.DeepLinkUtils;
import demo.bean.DeepLinkBean;

import org.json.JSONObject;

public class DeepLinkExpressADView extends ConstraintLayout {
    private Context mContext;
    private String adid;
    private ImageView ivAd;
    private DeepLinkExpressADListener listener;
    private ConstraintLayout clAd;
    private DeepLinkBean mGameData;
    private boolean isDownloading = false;

    /**
     * The listener must be non-null, because loadAD, render and the click handler call it without
     * a check. initView runs here, so the child views exist before any load.
     */
    public DeepLinkExpressADView(Context activity, String adid, DeepLinkExpressADListener listener) {
        super(activity);

        this.listener = listener;
        this.adid = adid;
        this.mContext = activity;
        initView(activity);
    }

    /**
     * A null response fires onNoAD and leaves any earlier mGameData in place. onADLoaded fires as
     * soon as the Glide request starts, because Glide loads asynchronously and the image may not
     * be on screen yet.
     */
    public void loadAD(JSONObject res) {
        if (res == null)
            listener.onNoAD();
        else {
            _setAdData(res);
            listener.onADLoaded();
        }
    }

    public void _setAdData(JSONObject res) {

        // The JSON is serialized back to text because org.json and Gson share no object model.
        // Gson then fills DeepLinkBean fields by name.
        mGameData = new Gson().fromJson(res.toString(), DeepLinkBean.class);

        // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, so a
        // repeat banner loads without a network fetch.
        Glide.with(mContext).load(mGameData.getBanner()).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(ivAd);
    }

    public void render() {
        listener.onRenderSuccess();
        listener.onADExposure();

    }

    private void initView(Context activity) {
        // attachToRoot is true, so the layout's children join this view and findViewById on this
        // view finds iv_ad and cl_ad.
        LayoutInflater.from(activity).inflate(R.layout.view_my_ad, this, true);
        ivAd = findViewById(R.id.iv_ad);
        clAd = findViewById(R.id.cl_ad);
        clAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGameData != null) {
                    PackageInfo pi = null;
                    try {
                        // getPackageInfo throws NameNotFoundException when the app is not
                        // installed. The exception is caught, pi stays null, and the web fallback
                        // runs.
                        pi = mContext.getPackageManager().getPackageInfo(mGameData.getAppid(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (null != pi) {
                        // An installed package with no launcher activity returns null here and
                        // also falls back to the web link.
                        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mGameData.getAppid());
                        if (null != launchIntent) {
                            String uri = DeepLinkUtils.getUrlByAPP(mGameData.getAppid(), mGameData.getJump_url());
                            // A null deep link shows an error toast and launches nothing, but
                            // onADClicked still fires below.
                            if (null != uri) {
                                // The launcher intent keeps its target package and gets a VIEW
                                // action with the deep link as data. setFlags replaces the
                                // launcher flags, and NEW_TASK allows starting from a non-Activity
                                // context.
                                launchIntent.setAction(Intent.ACTION_VIEW);
                                launchIntent.setData(Uri.parse(uri));
                                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(launchIntent);
                            } else {
                                Toast.makeText(mContext, "打开链接出错~", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String httpLink = DeepLinkUtils.getHttpLink(mGameData.getJump_url());
                            DeepLinkUtils.openSystemWeb(mContext, httpLink);
                        }
                    } else {
                        String httpLink = DeepLinkUtils.getHttpLink(mGameData.getJump_url());
                        DeepLinkUtils.openSystemWeb(mContext, httpLink);
                    }
                    // Fires after every branch, whether the app opened, the browser opened, or the
                    // error toast was shown.
                    listener.onADClicked();
                }

            }
        });
    }

}
