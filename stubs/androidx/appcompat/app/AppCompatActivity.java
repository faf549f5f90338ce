/*
 * Adds a weak reference to a new AppCompat delegate to the shared list while the activity lives,
 * and removes it in onDestroy.
 */
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

/** Stand-in for AndroidX AppCompatActivity: its AppCompat delegate is live while it exists. */
public class AppCompatActivity extends ComponentActivity {
    private AppCompatDelegate delegate;
    private WeakReference<AppCompatDelegate> delegateReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate = new AppCompatDelegate(this);
        delegateReference = new WeakReference<>(delegate);
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sActivityDelegates.add(delegateReference);
        }
        delegate.applyDayNight();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sActivityDelegates.remove(delegateReference);
        }
    }
}
