// Stand-in for AppCompat's AppCompatActivity: a ComponentActivity with a compat delegate, made
// in onCreate so that every live activity has one.
package app.support;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
    private ThemeDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getCompatDelegate();
        super.onCreate(savedInstanceState);
    }

    public final ThemeDelegate getCompatDelegate() {
        if (delegate == null) {
            delegate = new ThemeDelegate(this);
        }
        return delegate;
    }
}
