package androidx.lifecycle.viewmodel;

/** Stand-in for AndroidX CreationExtras: extra values for a view model factory (none here). */
public abstract class CreationExtras {
    public static final CreationExtras Empty = new CreationExtras() {
    };
}
