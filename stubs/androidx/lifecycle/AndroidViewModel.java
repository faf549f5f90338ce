package androidx.lifecycle;

import android.app.Application;

/** Stand-in for AndroidX AndroidViewModel: a view model that holds its Application. */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
