/*
 * Click listener for closing the change-server screen's native ad. It hides the ad container
 * through the activity's binding, then notifies the activity through onAdClosed.
 */
package app.ui.actions;

import android.view.View;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.ChangeServerActivity;

public final class ChangeServerCloseListener implements View.OnClickListener {

    public final ChangeServerActivity activity;

    public ChangeServerCloseListener(ChangeServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // GONE, unlike INVISIBLE, also removes the container from layout so the screen reflows
        // around it.
        this.activity.binding.adNativeInclude.conAd.setVisibility(View.GONE);
        this.activity.onAdClosed();
    }

}
