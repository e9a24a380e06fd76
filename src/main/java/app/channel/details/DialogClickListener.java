/*
 * Dialog click listener shared by three screens; the id picks the target's type and the action. Id
 * 0 leaves the channel shown in ChannelDetailsBase, 1 ends editing in ContactDetailsFragment, and
 * 2 starts logout from MenuNavigationsFragment. The target must match the id's type, or the cast
 * throws ClassCastException. Ids outside 0 to 2 do nothing.
 */
package app.channel.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.attachments.ui.ViewExtensionsKt;
import app.chat.DelegatingCallbacks;
import app.contacts.FunctionWrapper;
import app.menu.LogoutStateHandler;
import app.menu.MenuNavigationsFragment;
import app.model.ChannelCreator;
import app.session.ConsumerAdapter;
import app.session.LogoutManager;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;

import contactdetails.ContactDetailsFragment;

import messaging.ScreenViewEvent;


public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int id;

    public final Object target;

    public DialogClickListener(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.id;
        Object obj = this.target;
        switch (action) {
            case 0:
                ChannelDetailsBase channelDetailsBase = (ChannelDetailsBase) obj;
                ChannelDetailsViewModel viewModel = channelDetailsBase.getViewModel();
                // The leave request is skipped for the default channel, and when the current user
                // id is empty or only whitespace.
                String defaultChannelId = ChannelCreator.getDefaultChannel().id;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(viewModel.channelId, defaultChannelId) && !kotlin.text.StringsKt.isBlank(viewModel.getCurrentUserId())) {
                    // The repository removes the signed-in user; the view model's state follows the request.
                    viewModel.leaveChannel();
                }
                // The dialog is dismissed whether or not a leave request was sent.
                dialogInterface.dismiss();
                return;
            case 1:
                ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) obj;
                View view = contactDetailsFragment.getView();
                // getView is null once the fragment's view is destroyed; then keyboard hiding is
                // skipped.
                if (view != null) {
                    ViewExtensionsKt.hideKeyboard(view);
                }
                // postValue queues both flags onto the main thread, so observers see editing and
                // saving end together on a later frame.
                contactDetailsFragment.getViewModel().getEditable().postValue(Boolean.FALSE);
                contactDetailsFragment.getViewModel().getSaving().postValue(Boolean.FALSE);
                return;
            case 2:
                MenuNavigationsFragment menuNavigationsFragment = (MenuNavigationsFragment) obj;
                // The loading dialog shows before the logout flow starts. In the
                // ConsumerSingleObserver, LogoutStateHandler 0 takes the success value and 1 takes
                // the error, both on the main thread scheduler.
                menuNavigationsFragment.getLoadingDialog().show();
                MenuNavigationsViewModel menuViewModel = menuNavigationsFragment.getViewModel();
                ((LogoutManager) menuViewModel.logoutUseCase).buildLogoutFlow(false, false).observeOn(menuViewModel.mainThreadScheduler).subscribe(new ConsumerSingleObserver(new ConsumerAdapter(27, new LogoutStateHandler(menuViewModel, 0)), new ConsumerAdapter(28, new LogoutStateHandler(menuViewModel, 1))));
                MenuNavigationsViewModel trackingViewModel = menuNavigationsFragment.getViewModel();
                // The sign-out screen event is logged right after subscribing, before the logout
                // result is known.
                trackingViewModel.coyoFirebaseDataService.logEvent(new ScreenViewEvent("Sign out"));
                return;
        }
    }
}
