/*
 * Routes taps on a user profile widget to one of three outcomes by action code: opening the
 * contact's details, composing an email, or dialing a phone number. The profile data and the view
 * holder are captured at construction. The holder supplies the profile navigator, the intent
 * handler, and the binding whose resources give the chooser title.
 */
package app.widget;

import android.view.View;

import com.quaranix.hhla.engage.android.R;

import app.databinding.UserProfileWidgetBinding;
import app.intents.IntentHandler;
import kotlin.jvm.internal.Intrinsics;
import selvonex.ContactDetailsData;

public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * 0 opens contact details, 1 opens email, and any other value takes the phone branch.
     */
    public final int action;
    public final ContactDetailsData userProfile;
    public final UserProfileWidgetViewHolder viewHolder;

    public UserProfileClickListener(ContactDetailsData contactDetailsData, UserProfileWidgetViewHolder userProfileWidgetViewHolder, int action) {
        this.action = action;
        this.userProfile = contactDetailsData;
        this.viewHolder = userProfileWidgetViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfileWidgetViewHolder viewHolder = this.viewHolder;
        ContactDetailsData userProfile = this.userProfile;
        switch (this.action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    String userId = userProfile.userId;
                    // userId is passed on as is, with no null check in this branch.
                    viewHolder.profileNavigator.openContactDetails(userId);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // The email branch and the phone branch each do nothing when the profile lacks
                    // that value.
                    String email = userProfile.email;
                    if (email != null) {
                        IntentHandler intentHandler = viewHolder.intentHandler;
                        // The chooser title is read at click time from the resources of the
                        // binding's root view and passed to openEmail with the address.
                        String string = ((UserProfileWidgetBinding) viewHolder.binding).getRoot().getResources().getString(R.string.shared_choose_app);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        intentHandler.openEmail(email, string);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    String phone = userProfile.phone;
                    if (phone != null) {
                        IntentHandler intentHandler = viewHolder.intentHandler;
                        String string = ((UserProfileWidgetBinding) viewHolder.binding).getRoot().getResources().getString(R.string.shared_choose_app);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        intentHandler.openPhone(phone, string);
                    }
                    return;
                }
        }
    }
}
