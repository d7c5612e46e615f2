/*
 * Builds the app's one screen in a fixed order. ViewMgr and SysMgr get the layout's containers and
 * WebView first, because ad wrappers and callbacks read them later. Then the WebView gets
 * scripting and the bridge and loads the game. Last, the splash cover goes up and the splash
 * activity starts on top of it.
 */
package demo;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jingji.dongwu.vivo.R;

import demo.adchannel.vivo.BaseSplashActivity;
import demo.sys.JsBridge;
import demo.sys.SysMgr;
import demo.view.ViewMgr;

/**
 * The launcher: hosts the game in a WebView, with a banner container at the bottom and a splash
 * container over the game, and starts the splash ad under the splash cover.
 */
public class MainActivity extends AppCompatActivity {
    public static final String GAME_URL = "file:///android_asset/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewMgr.getInst().init(this, findViewById(R.id.fl_banner), findViewById(R.id.fl_splash));
        WebView webView = findViewById(R.id.wv_game);
        SysMgr.getInst().init(this, webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before loadUrl because an injected interface is only visible to pages loaded after
        // the call.
        webView.addJavascriptInterface(new JsBridge(this), "jsbridge");
        webView.loadUrl(GAME_URL);

        ViewMgr.getInst().getSplashDialog().show();
        startActivity(new Intent(this, BaseSplashActivity.class));
    }
}
