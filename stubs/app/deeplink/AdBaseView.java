package app.deeplink;

import adinternal.AdController;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's BaseAdView: a view group with its ad controller. */
public class AdBaseView extends FrameLayout {
    public final AdController adController = new AdController();

    public AdBaseView(Context context) {
        super(context);
    }
}
