// Stand-in for androidx.appcompat's AppCompatActivity (served only from Google's repository, not
// reachable here): a plain Activity, which is all the app's screens use of it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AppCompat's, which supplies getSupportActionBar and theme
 * compatibility.
 */
public class AppCompatActivity extends Activity {
}
