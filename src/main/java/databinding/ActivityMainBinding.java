/*
 * Holds direct references to the main screen's views, so callers reach each one without lookups.
 * The constructor only assigns its twenty-five arguments and checks nothing, so a null view passes
 * straight into a field. rootView and drawerLayout are separate DrawerLayout fields, and include
 * nests the tool bar's own binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

/** Views of the main screen (activity_main). */
public final class ActivityMainBinding {
    /**
     * The outermost view of the layout, typed as a DrawerLayout.
     */
    public final DrawerLayout rootView;
    public final LottieAnimationView animSpinner;
    /**
     * This is the main layout's own location image and is separate from the tool bar binding's
     * btnLoc.
     */
    public final ImageView btnLoc;
    public final ConstraintLayout btnNetworkTest;
    public final ConstraintLayout btnSelectServers;
    public final TextView btnStop;
    public final TextView connectionTextStatus;
    public final ConstraintLayout containerAnim;
    public final ConstraintLayout containerConnected;
    public final ConstraintLayout containerConnecting;
    /**
     * The drawer that BindingClickListener opens and DrawerItemSelectedListener closes, both
     * passing the same gravity value.
     */
    public final DrawerLayout drawerLayout;
    public final ShapeableImageView imgFlag;
    /**
     * ToolBarBinding's constructor is private, so this value comes from its bind method, which has
     * already required all five tool bar views.
     */
    public final ToolBarBinding include;
    /**
     * Drawer menu view; DrawerItemSelectedListener closes the drawer on any item choice.
     */
    public final NavigationView navView;
    public final TextView txtCountryName;
    public final TextView txtDownloadSpeed;
    public final TextView txtServerInfo1;
    public final TextView txtServerInfo3;
    public final TextView txtServerInfo4;
    public final TextView txtStart;
    public final TextView txtUploadSpeed;
    public final TextView txtVersion;
    public final View view;
    public final View view2;
    public final View view4;

    /**
     * Assigns each argument to the field of the same name, in order, with no null checks.
     */
    public ActivityMainBinding(DrawerLayout rootView, LottieAnimationView animSpinner, ImageView btnLoc,
            ConstraintLayout btnNetworkTest, ConstraintLayout btnSelectServers, TextView btnStop,
            TextView connectionTextStatus, ConstraintLayout containerAnim, ConstraintLayout containerConnected,
            ConstraintLayout containerConnecting, DrawerLayout drawerLayout, ShapeableImageView imgFlag,
            ToolBarBinding include, NavigationView navView, TextView txtCountryName, TextView txtDownloadSpeed,
            TextView txtServerInfo1, TextView txtServerInfo3, TextView txtServerInfo4, TextView txtStart,
            TextView txtUploadSpeed, TextView txtVersion, View view, View view2, View view4) {
        this.rootView = rootView;
        this.animSpinner = animSpinner;
        this.btnLoc = btnLoc;
        this.btnNetworkTest = btnNetworkTest;
        this.btnSelectServers = btnSelectServers;
        this.btnStop = btnStop;
        this.connectionTextStatus = connectionTextStatus;
        this.containerAnim = containerAnim;
        this.containerConnected = containerConnected;
        this.containerConnecting = containerConnecting;
        this.drawerLayout = drawerLayout;
        this.imgFlag = imgFlag;
        this.include = include;
        this.navView = navView;
        this.txtCountryName = txtCountryName;
        this.txtDownloadSpeed = txtDownloadSpeed;
        this.txtServerInfo1 = txtServerInfo1;
        this.txtServerInfo3 = txtServerInfo3;
        this.txtServerInfo4 = txtServerInfo4;
        this.txtStart = txtStart;
        this.txtUploadSpeed = txtUploadSpeed;
        this.txtVersion = txtVersion;
        this.view = view;
        this.view2 = view2;
        this.view4 = view4;
    }
}
