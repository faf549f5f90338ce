/*
 * Click listener for the exit action in the main screen's bottom sheet. It tears down an active
 * VPN session, dismisses the sheet, and then closes the activity together with the ones beneath it
 * in its task.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import app.vpn.VpnManager;

import kotlin.jvm.internal.Intrinsics;

public final class MainExitClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final BottomSheetDialog sheetDialog;

    public MainExitClickListener(MainActivity activity, BottomSheetDialog sheetDialog) {
        this.activity = activity;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {

        boolean vpnRunning = MainActivity.isConnected;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AppCompatDialog sheetDialog = this.sheetDialog;
        Intrinsics.checkNotNullParameter(sheetDialog, "$bottomSheetDialog");

        // The static isConnected flag decides whether teardown runs. The service is stopped before
        // the connection is destroyed. The button label and the flag are then reset, so later
        // checks see a disconnected state.
        if (MainActivity.isConnected) {
            VpnManager.service.stopVpn();
            VpnManager.connection.destroy();
            mainActivity.updateUiForState("Connect");
            MainActivity.isConnected = false;
        }

        sheetDialog.dismiss();
        // finishAffinity finishes this activity and every activity below it in the same task that
        // shares its affinity, which exits the app's screens in one step.
        mainActivity.finishAffinity();
    }

}
