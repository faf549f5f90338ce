/*
 * Handles a click on the main screen according to a stored action code; only code 2 does anything,
 * opening the drawer, and every other code ignores the click.
 */
package listeners;

import android.view.View;

import databinding.ActivityMainBinding;

/** A click on one of the main screen's controls; action 2 is the tool bar's menu, opening the drawer. */
public final class BindingClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMainBinding binding;

    public BindingClickListener(int action, ActivityMainBinding binding) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (action == 2) {
            binding.drawerLayout.openDrawer(8388611);
        }
    }
}
