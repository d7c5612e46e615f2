/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which can't be had here: a plain Activity,
 * since the code only passes it on as one.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX's class, this needs no AppCompat theme and has no support action bar methods.
 */
public class AppCompatActivity extends Activity {
}
