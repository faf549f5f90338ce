package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for AndroidX ComponentActivity: an Activity that owns a ViewModelStore and hands the
 * user's answer to a permission request on to the request waiting for it.
 */
public class ComponentActivity extends Activity implements ViewModelStoreOwner {
    private ViewModelStore viewModelStore;
    private final Map<Integer, Consumer<int[]>> waitingRequests = new HashMap<>();

    /** Asks for permissions; onAnswer gets the grant results when the user has answered. */
    public final void requestPermissions(String[] permissions, int requestCode, Consumer<int[]> onAnswer) {
        waitingRequests.put(requestCode, onAnswer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Consumer<int[]> waiting = waitingRequests.remove(requestCode);
        if (waiting != null) {
            waiting.accept(grantResults);
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        }
        // Unlike AndroidX, which first takes back the store kept from the previous instance across
        // a configuration change, this stub always makes a new store.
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
