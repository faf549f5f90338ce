/*
 * Dialog button listener whose click performs no action of its own. It suits buttons that should
 * only close the dialog.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        boolean mainActivityLoaded = MainActivity.isConnected;
    }

}
