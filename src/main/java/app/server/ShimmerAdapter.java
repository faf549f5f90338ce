/*
 * Shows a fixed list of ten placeholder rows inflated from item_shimmer while real content is not
 * yet shown. Binding a row starts its shimmer animation when the animator exists, has not started
 * and the drawable is attached; creating a row only looks up the shimmer container.
 */
package app.server;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import shimmer.ShimmerEffectDrawable;

public final class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        ShimmerEffectDrawable shimmer = shimmerViewHolder.shimmerLayout.t;
        ValueAnimator animator = shimmer.valueAnimator;
        // The callback check waits until the drawable is attached to a view, and isStarted stops a
        // rebound row from restarting its animation.
        if (animator != null && !animator.isStarted() && shimmer.getCallback() != null) {
            shimmer.valueAnimator.start();
        }
    }

    @Override
    public final int getItemCount() {
        // The count does not depend on any data, so ten rows are always shown.
        return 10; // Fixed number of shimmer items
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_shimmer, parent, false);
        return new ShimmerViewHolder(view);
    }

    // ViewHolder for shimmer layout
    public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public final ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View itemView) {
            super(itemView);
            shimmerLayout = itemView.findViewById(R.id.shimmer_view_container);
        }
    }
}
