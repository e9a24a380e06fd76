package app.di;

/**
 * The activity component's binding 3 (the activities' navigator): holds the ViewModelFactory only;
 * it has no behaviour of its own.
 */
public final class ActivityNavigator {
    public final ViewModelFactory component;

    public ActivityNavigator(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }
}
