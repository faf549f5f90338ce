package androidx.appcompat.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

/** Stand-in for AndroidX AppCompatActivity: its AppCompat delegate is live while it exists. */
public class AppCompatActivity extends ComponentActivity {
    private f.h_2 delegate;
    private WeakReference<f.h_2> delegateReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate = new f.h_2(this);
        delegateReference = new WeakReference<>(delegate);
        synchronized (f.h_2.z) {
            f.h_2.y.add(delegateReference);
        }
        delegate.d();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (f.h_2.z) {
            f.h_2.y.remove(delegateReference);
        }
    }
}
