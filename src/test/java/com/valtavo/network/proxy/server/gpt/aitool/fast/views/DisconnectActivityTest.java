/*
 * Opens DisconnectActivity with a disconnect_reason extra and checks how the reason shapes the
 * screen: "manual" hides Try Again, while "auto" keeps it and Try Again finishes the activity. The
 * binding is read from the activity's lazy delegate, and taps are checked through the next started
 * intent or the activity finishing.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.DisconnectBinding;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class DisconnectActivityTest extends AppTestCase {

    private static DisconnectActivity open(String reason) {
        Intent intent = new Intent().putExtra("disconnect_reason", reason);
        return Robolectric.buildActivity(DisconnectActivity.class, intent).setup().get();
    }

    private static DisconnectBinding binding(DisconnectActivity activity) {
        // The binding sits behind a lazy delegate field, so it is fetched with getValue and cast.
        return (DisconnectBinding) activity.binding$delegate.getValue();
    }

    @Test
    public void manualReasonHidesTryAgainAndServerListOpensANewTask() {
        DisconnectActivity activity = open("manual");
        DisconnectBinding binding = binding(activity);
        assertEquals(activity.getString(R.string.disconnected), binding.toolBar.title.getText().toString());
        assertEquals(View.VISIBLE, binding.toolBar.btnBack.getVisibility());
        assertEquals(View.GONE, binding.btnTryAgain.getVisibility());
        assertEquals("Try another server reconnect now!", binding.txtMessage.getText().toString());

        binding.btnServerList.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeServerActivity.class.getName(), list.getComponent().getClassName());
        // The server list opens as a new task that clears the current one, with CLEAR_TOP as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                list.getFlags());
        binding.toolBar.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherReasonKeepsTryAgainWhichFinishes() {
        // A reason other than "manual" keeps Try Again visible.
        DisconnectActivity activity = open("auto");
        DisconnectBinding binding = binding(activity);
        assertEquals(View.VISIBLE, binding.btnTryAgain.getVisibility());
        binding.btnTryAgain.performClick();
        assertTrue(activity.isFinishing());
    }
}
