/*
 * An AndroidViewModel that holds only the Application it is given.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The application-wide view model. */
public final class AppComponent extends AndroidViewModel {
    public AppComponent(Application application) {
        super(application);
    }
}
