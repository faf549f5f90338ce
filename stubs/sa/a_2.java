package sa;

import android.util.Log;

/** Stand-in for Koin-Android's AndroidLogger (shrunk name a_2): logs to logcat under "[Koin]". */
public final class a_2 extends bb.c_2 {
    public a_2(bb.b_2 level) {
        super(level);
    }

    @Override
    protected void display(bb.b_2 atLevel, String message) {
        // Every level goes to Log.i here, while Koin's AndroidLogger picks the log call by level.
        Log.i("[Koin]", message);
    }
}
