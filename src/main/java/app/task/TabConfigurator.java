package app.task;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.events.EventDetailTranslationsUiModel;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;

/**
 * Names the tabs of a screen's pager. Kind 9 is the event details screen: its pages are the
 * event's info (position 0) and its timeline (position 1), as EventTabAdapter builds them.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;
    public final int kind;

    public TabConfigurator(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (this.kind == 9) {
            // The titles are the screen's translated labels, as the view model holds them.
            EventDetailTranslationsUiModel labels = ((EventDetailsActivity) this.host).viewModel().eventState.getValue();
            tab.setText(position == 0 ? labels.tabInfo : labels.tabTimeline);
        }
    }
}
