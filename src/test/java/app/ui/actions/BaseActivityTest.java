/*
 * Tests what BaseActivity sets up when it is created. It copies ad unit ids from string resources
 * into AppUtils statics. Its remoteConfigViewModel is a lazily created value whose repository
 * holds the remote config instance registered with Firebase. For an ad-free user, the AppUtils ids
 * are left as they were.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.remoteconfig.RemoteConfigViewModel;
import app.utils.AppUtils;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppTestCase {

    @Test
    public void viewModelComesFromTheStartedKoinAndAdIdsFromResources() {
        // Clearing the id first shows that setup itself assigned it.
        AppUtils.homeScreenNativeId = "";
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        assertEquals(activity.getString(R.string.home_screen_native), AppUtils.homeScreenNativeId);
        assertEquals(activity.getString(R.string.interstitial_splash), AppUtils.interstitialSplashId);
        RemoteConfigViewModel viewModel = activity.remoteConfigViewModel.getValue();
        // Repeated getValue calls return one instance, so the view model is created once and then
        // reused.
        assertSame(viewModel, activity.remoteConfigViewModel.getValue());
        // The repository must hold the same remote config object that Firebase's
        // RemoteConfigComponent returns from c(), not a separate one.
        assertSame(FirebaseApp.getInstance().get(RemoteConfigComponent.class).c(), viewModel.repository.remoteData);
    }

    @Test
    public void adFreeUserKeepsTheIdsAsTheyWere() {
        AppUtils.serverScreenNativeId = "kept";
        // adFreePurchased is static, so it is set by reflection and reset in finally to keep other
        // tests on the default.
        ReflectionHelpers.setStaticField(AppUtils.class, "adFreePurchased", true);
        try {
            Robolectric.buildActivity(BaseActivity.class).setup();
        } finally {
            ReflectionHelpers.setStaticField(AppUtils.class, "adFreePurchased", false);
        }
        // The id set before setup survives, so an ad-free user's ids are not overwritten.
        assertEquals("kept", AppUtils.serverScreenNativeId);
    }
}
