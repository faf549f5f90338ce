/*
 * Inflates the network test layout and binds its tool bar, a text view and an image view in one
 * step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

/** Views of the network test screen (activity_network_test). */
public final class NetworkTestBinding {
    public final View root;
    public final ToolBarBinding toolBarLayout;
    public final TextView textView6;
    public final ImageView imgNeedl;

    private NetworkTestBinding(View root, ToolBarBinding toolBarLayout, TextView textView6, ImageView imgNeedl) {
        this.root = root;
        this.toolBarLayout = toolBarLayout;
        this.textView6 = textView6;
        this.imgNeedl = imgNeedl;
    }

    public static NetworkTestBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must set
        // it as content itself, and the root's layout params are not resolved against any parent.
        View root = inflater.inflate(R.layout.activity_network_test, null, false);
        return new NetworkTestBinding(root, ToolBarBinding.bind(Views.require(root, R.id.toolBarLayout)),
                Views.require(root, R.id.textView6), Views.require(root, R.id.img_needl));
    }
}
