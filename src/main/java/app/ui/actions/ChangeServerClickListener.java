/*
 * Click listener that passes the held ChangeServerActivity to the static returnToMain helper on
 * that class, whichever view was clicked.
 */
package app.ui.actions;

import android.view.View;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.ChangeServerActivity;

public final class ChangeServerClickListener implements View.OnClickListener {

    public final ChangeServerActivity activity;

    public ChangeServerClickListener(ChangeServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangeServerActivity.returnToMain(this.activity);
    }

}
