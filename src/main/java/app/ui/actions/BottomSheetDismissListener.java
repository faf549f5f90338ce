/*
 * Click listener that dismisses the BottomSheetDialog it was built with. It ignores the clicked
 * view, so it can be attached to any control inside the sheet.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog sheetDialog;

    public BottomSheetDismissListener(BottomSheetDialog sheetDialog) {
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {

        boolean mainActivityLoaded = MainActivity.isConnected;
        AppCompatDialog sheetDialog = this.sheetDialog;
        // If the listener was built with a null dialog, this throws a null-check error instead of
        // reaching dismiss.
        Intrinsics.checkNotNullParameter(sheetDialog, "$bottomSheetDialog");

        sheetDialog.dismiss();
    }

}
