/*
 * Finds a required child view by id, typed as the caller expects, and throws with the id's
 * resource name when it is absent.
 */
package databinding;

import android.view.View;

final class Views {
    /** The view with this id under root; a missing one fails as generated bindings do. */
    static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
