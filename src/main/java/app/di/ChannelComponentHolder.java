/*
 * Wraps the ViewModelFactory passed in, giving access to the application component it holds.
 */
package app.di;

public final class ChannelComponentHolder {
    public final ViewModelFactory component;

    public ChannelComponentHolder(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }
}
