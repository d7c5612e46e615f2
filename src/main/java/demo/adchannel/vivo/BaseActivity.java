/*
 * Gives activities one setup hook, doInit, called straight after the platform's onCreate, plus a
 * short toast helper.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * An activity whose work starts in doInit, once it is created.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because it runs after super.onCreate, doInit may set content views and use the window;
        // it runs before onStart.
        doInit();
    }

    protected abstract void doInit();

    protected void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether this activity is counted in statistics now.
     */
    public boolean needStatistics(boolean b) {
        return true;
    }
}
