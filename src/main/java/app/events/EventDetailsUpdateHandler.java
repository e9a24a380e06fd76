/*
 * Updates the event details screen from two observed values, with index choosing the branch: 0
 * receives a Boolean error flag, and any other index receives an Event that may be null. Both
 * branches hide the loading dialog and show the detail layout. The Event branch fills in the
 * cover, date, time and title, builds the two-page tab adapter with the timeline permission and
 * links it to the tab strip. It then sets the reply button's visibility, label and action through
 * the activity. Each call reads the activity's binding, imageLoader and view model, so it must run
 * only after the activity has set these up.
 */
package app.events;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.attachments.ui.ViewExtensionsKt;
import app.databinding.ActivityEventDetailsBinding;
import app.image.JsonMapConverter;
import app.model.Event;
import app.task.TabConfigurator;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import feature.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class EventDetailsUpdateHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for the error flag, anything else for an event update.
     */
    public final int index;
    public final EventDetailsActivity activity;

    public EventDetailsUpdateHandler(EventDetailsActivity eventDetailsActivity, int i) {
        super(1);
        this.index = i;
        this.activity = eventDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // View.VISIBLE, used for the reply button while the event has not ended.
        int visible = 0;
        // Timeline-post permission for the tab adapter; it is cleared below unless all three
        // conditions hold.
        boolean z = true;
        EventDetailsActivity eventDetailsActivity = this.activity;
        switch (i) {
            case 0: {
                // Error flag: show the error view instead of the details
                Boolean bool = (Boolean) obj;
                eventDetailsActivity.getLoadingDialog().hide();
                ConstraintLayout constraintLayout = eventDetailsActivity.getBinding().eventDetailLayout;
                // The layout is shown before the flag is checked, so a false flag still reveals it
                // and leaves every other view untouched.
                ViewExtensionsKt.setVisibleOrInvisible(constraintLayout, true);
                // Unboxing needs a non-null flag; a null flag throws NullPointerException here.
                if (bool) {
                    ConstraintLayout subToolbarContent = eventDetailsActivity.getBinding().contentContainer;
                    ViewExtensionsKt.setGoneIf(subToolbarContent, true);
                    LinearLayout linearLayout = eventDetailsActivity.getBinding().actionRow;
                    ViewExtensionsKt.setVisibleOrInvisible(linearLayout, true);
                    Drawable drawable = eventDetailsActivity.getBinding().toolbar.getNavigationIcon();
                    if (drawable != null) {
                        // getNavigationIcon returns null when the toolbar has no navigation icon,
                        // hence the check before tinting it with action_color.
                        drawable.setTint(ContextCompat.getColor(eventDetailsActivity, R.color.action_color));
                    }
                    eventDetailsActivity.setLightStatusBar();
                    eventDetailsActivity.getBinding().eventErrorRetryButton.setOnClickListener(new EventDetailsClickListener(eventDetailsActivity, 1));
                    AppCompatButton replyButton = eventDetailsActivity.getBinding().replyButton;
                    // With false the reply button is hidden, so no reply can be started while the
                    // error state is showing.
                    ViewExtensionsKt.setVisibleOrInvisible(replyButton, false);
                }
                return unit;
            }
            default: {
                Event event = (Event) obj;
                ConstraintLayout constraintLayout = eventDetailsActivity.getBinding().eventDetailLayout;
                ViewExtensionsKt.setVisibleOrInvisible(constraintLayout, true);
                // The layout is shown and the dialog hidden even for a null event, before anything
                // else is checked.
                eventDetailsActivity.getLoadingDialog().hide();
                if (event != null) {
                    ActivityEventDetailsBinding binding = eventDetailsActivity.getBinding();
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the placeholder keeps its
                    // space while the cover image and divider show.
                    eventDetailsActivity.getBinding().eventCoverImage.setVisibility(0);
                    eventDetailsActivity.getBinding().eventCoverPlaceholder.setVisibility(4);
                    eventDetailsActivity.getBinding().divider.setVisibility(0);
                    ImageUrls imageUrls = event.imageUrls;
                    // The cover is loaded only when both imageUrls and its cover URL are present;
                    // otherwise the cover view is made visible but nothing is loaded into it here.
                    if (imageUrls != null) {
                        String cover = imageUrls.getCover();
                        if (cover != null) {
                            ImageLoader imageLoader = eventDetailsActivity.imageLoader;
                            if (imageLoader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                                imageLoader = null;
                            }
                            // Throws UninitializedPropertyAccessException if the activity's
                            // imageLoader is still unset.
                            imageLoader.loadWithListener(cover, "XL").into(eventDetailsActivity.getBinding().eventCoverImage);
                        }
                    }
                    TextView textView = binding.eventDate;
                    Locale locale = Locale.getDefault();
                    String startDate = event.startDate;
                    // Date and time both come from startDate with the current default locale, so a
                    // locale change shows up on the next update.
                    textView.setText(JsonMapConverter.formatDate(startDate, locale));
                    Locale locale2 = Locale.getDefault();
                    String time = JsonMapConverter.formatTime(startDate, locale2);
                    binding.eventTime.setText(time);
                    String name = event.name;
                    CollapsingToolbarLayout collapsingToolbarLayout = binding.collapsingToolbar;
                    collapsingToolbarLayout.setTitle(name);
                    // The same bold font is applied to the collapsed and the expanded title, so
                    // the title keeps its weight as the toolbar collapses.
                    Typeface font = ResourcesCompat.getFont(collapsingToolbarLayout.getContext(), R.font.bold);
                    collapsingToolbarLayout.setCollapsedTitleTypeface(font);
                    collapsingToolbarLayout.setExpandedTitleTypeface(font);
                    EventDetailViewModel viewModel = eventDetailsActivity.viewModel();
                    // Timeline posts need the feature and the event's timeline access
                    ParticipationPermission participationPermission;
                    // Example: if CREATE_TIMELINE_ITEM is granted but participationPermission is
                    // null, the second test short-circuits and z becomes false; z stays true only
                    // when all three tests pass.
                    if (!viewModel.featureManager.storage.permissions().contains("CREATE_TIMELINE_ITEM")
                            || (participationPermission = event.participationPermission) == null
                            || !participationPermission.getAccessTimeline()) {
                        z = false;
                    }
                    EventTabAdapter eventTabAdapter = new EventTabAdapter(eventDetailsActivity, event, z);
                    eventDetailsActivity.setReplyState(eventTabAdapter);
                    ViewPager2 viewPager = binding.eventViewPager;
                    viewPager.setAdapter(eventTabAdapter);
                    // With swiping disabled, pages change only through the tab strip, and an
                    // offscreen limit of 2 keeps both of the adapter's pages alive.
                    viewPager.setUserInputEnabled(false);
                    viewPager.setOffscreenPageLimit(2);
                    TabLayout tabLayout = eventDetailsActivity.getBinding().eventTabLayout;
                    ViewPager2 viewPager2 = eventDetailsActivity.getBinding().eventViewPager;
                    TabConfigurator tabConfigurator = new TabConfigurator(eventDetailsActivity, 9);
                    // The mediator ties tab selection to the pager's pages, and TabConfigurator
                    // with 9 is the strategy it calls for each tab.
                    new TabLayoutMediator(tabLayout, viewPager2, tabConfigurator).attach();
                    TabLayout tabLayout2 = binding.eventTabLayout;
                    Context context = tabLayout2.getContext();
                    tabLayout2.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color));
                    // 0 is TabLayout.GRAVITY_FILL, which spreads the tabs across the width.
                    tabLayout2.setTabGravity(0);
                    tabLayout2.setSmoothScrollingEnabled(false);
                }
                // The cover, title and tabs from any earlier update stay as they were.
                if (event == null) {
                    return unit;
                }
                AppCompatButton appCompatButton = eventDetailsActivity.getBinding().replyButton;
                // The reply button is gone once the event has ended; visibility 8 is GONE,
                // otherwise visible. A null event returns above and leaves the button untouched.
                appCompatButton.setVisibility(event.hasEnded() ? 8 : visible);
                // The cast requires the view model's repository to be an EventRepositoryImpl,
                // otherwise it throws ClassCastException; the label comes from the event's status.
                appCompatButton.setText(((EventRepositoryImpl) eventDetailsActivity.viewModel().getEventRepository()).statusLabel(event.status));
                boolean isFull = event.isFull();
                boolean isOngoing = event.isOngoing();
                // The activity sets the button's action from the full and ongoing flags and the
                // event.
                eventDetailsActivity.bindActionButton(appCompatButton, isFull, isOngoing, event);
                return unit;
            }
        }
    }
}
