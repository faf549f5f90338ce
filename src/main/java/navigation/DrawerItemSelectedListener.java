/*
 * Closes the main screen's drawer whatever item is picked, and returns true so the navigation view
 * shows that item as selected.
 */
package navigation;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import databinding.ActivityMainBinding;

/** Handles a choice in the main screen's drawer: the drawer closes. */
public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Activity activity;
    public final ActivityMainBinding binding;

    public DrawerItemSelectedListener(Activity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Uses the same gravity value that BindingClickListener opens with, so it closes that same
        // drawer.
        binding.drawerLayout.closeDrawer(8388611);
        return true;
    }
}
