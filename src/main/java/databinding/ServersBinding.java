/*
 * Holds the server list screen's views: two RecyclerViews plus nested bindings for the tool bar
 * and the native ad slot.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the server list screen (activity_change_server). */
public final class ServersBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final RecyclerView shimmerRecyclerView;
    public final ToolBarBinding toolBar;
    /**
     * NativeAdBinding's constructor is private, so this comes from its bind method and conAd was
     * found under the slot's root.
     */
    public final NativeAdBinding adNativeInclude;

    public ServersBinding(ConstraintLayout root, RecyclerView recyclerView, RecyclerView shimmerRecyclerView,
            ToolBarBinding toolBar, NativeAdBinding adNativeInclude) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.toolBar = toolBar;
        this.adNativeInclude = adNativeInclude;
    }
}
