// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves:
// it hands everything on to the framework's Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike androidx, which extends FragmentActivity and adds an AppCompat delegate, this class adds
 * nothing.
 */
public class AppCompatActivity extends Activity {
}
