/*
 * Holds the disconnected screen's views, with toolBar nested as its own binding; the constructor
 * stores each argument without checking it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the disconnected screen (activity_disconnect). */
public final class DisconnectBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnServerList;
    public final AppCompatButton btnTryAgain;
    /**
     * Comes from ToolBarBinding.bind, the only way to build one outside its class, so its five
     * views were already required to exist.
     */
    public final ToolBarBinding toolBar;
    public final TextView txtMessage;
    public final View view;
    public final View view2;
    public final View view3;

    public DisconnectBinding(ConstraintLayout root, AppCompatButton btnServerList, AppCompatButton btnTryAgain,
            ToolBarBinding toolBar, TextView txtMessage, View view, View view2, View view3) {
        this.root = root;
        this.btnServerList = btnServerList;
        this.btnTryAgain = btnTryAgain;
        this.toolBar = toolBar;
        this.txtMessage = txtMessage;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }
}
