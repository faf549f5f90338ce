package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for AndroidX ComponentActivity: an Activity that owns a ViewModelStore. */
public class ComponentActivity extends Activity implements ViewModelStoreOwner {
    private ViewModelStore viewModelStore;

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
