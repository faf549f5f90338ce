/*
 * Looks up the shared tool bar's four buttons and title under a given root and keeps them; bind is
 * the only way to get an instance.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

/** Views of the shared tool bar (tool_bar). */
public final class ToolBarBinding {
    public final View root;
    public final ImageView btnMenu;
    public final ImageView btnLoc;
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final TextView title;

    private ToolBarBinding(View root, ImageView btnMenu, ImageView btnLoc, ImageView btnBack, ImageView btnClose,
            TextView title) {
        this.root = root;
        this.btnMenu = btnMenu;
        this.btnLoc = btnLoc;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.title = title;
    }

    public static ToolBarBinding bind(View root) {
        // btnLoc reads the view with id btn_location, and each lookup throws when its view is
        // missing, so a layout without all five views fails at bind time.
        return new ToolBarBinding(root, Views.require(root, R.id.btn_menu), Views.require(root, R.id.btn_location),
                Views.require(root, R.id.btn_back), Views.require(root, R.id.btn_close),
                Views.require(root, R.id.txt_title));
    }
}
