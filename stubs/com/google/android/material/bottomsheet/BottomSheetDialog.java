package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** Stand-in for Material's BottomSheetDialog: a dialog shown at the bottom of the screen. */
public class BottomSheetDialog extends AppCompatDialog {
    public BottomSheetDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // Only the gravity is set; Material's dialog holds its content in a draggable,
            // swipe-dismissable sheet.
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
