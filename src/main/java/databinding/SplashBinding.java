/*
 * Holds the splash screen's root, its start control, a SeekBar and the app name text, assigned
 * exactly as given.
 */
package databinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the splash screen (activity_splash). */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnStart;
    /**
     * SeekBar extends ProgressBar, so its progress is set the same way.
     */
    public final SeekBar seekBar;
    public final TextView txtAppName;

    public SplashBinding(ConstraintLayout root, ConstraintLayout btnStart, SeekBar seekBar, TextView txtAppName) {
        this.root = root;
        this.btnStart = btnStart;
        this.seekBar = seekBar;
        this.txtAppName = txtAppName;
    }
}
