/*
 * Once run, it swaps the shimmer placeholder for the real list and reveals the close button of the
 * activity reached through taskState.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import android.view.View;

// Hides the loading view and shows the server list.
public final class ShowContentRunnable implements Runnable {

    public final ChangeServerActivity.ServerRefreshTaskState taskState;

    @Override
    public final void run() {
        View view = this.taskState.activity.binding.shimmerRecyclerView;
        // 8 is View.GONE and 0 is View.VISIBLE.
        view.setVisibility(8);
        View view2 = this.taskState.activity.binding.recyclerView;
        view2.setVisibility(0);
        this.taskState.activity.binding.toolBar.btnClose.setVisibility(0);
    }

    public ShowContentRunnable(ChangeServerActivity.ServerRefreshTaskState serverRefreshTaskState) {
        this.taskState = serverRefreshTaskState;
    }
}
