/*
 * A fullscreen theme with one bare coloured View as content. Because it is not cancelable, back
 * presses leave it up, so it ends only through dismissSplash or another dismiss call.
 */
package demo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jingji.dongwu.vivo.R;

/**
 * The splash cover: a full-screen dialog of one solid colour over the game until the splash ad
 * ends.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View cover = new View(context);
        cover.setBackgroundResource(R.color.splash_cover);
        setContentView(cover);
        setCancelable(false);
    }

    public void dismissSplash() {
        dismiss();
    }
}
