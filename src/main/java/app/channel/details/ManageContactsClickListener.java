/*
 * Click handler for the buttons of the bottom sheet that manages one channel member. Id 0 closes
 * the sheet, 1 promotes the contact to admin, 2 sets it back to member, and any other id removes
 * the contact from the channel. Each request branch needs the sheet's channel and contact to be
 * set. It flags loading on the view model, subscribes, and adds the observer to the view model's
 * composite disposable. It then dismisses the sheet without waiting; ManageChannelContactsLambda
 * variants report the outcome.
 */
package app.channel.details;

import android.view.View;

import app.chat.DelegatingCallbacks;
import app.content.ChannelLoader;
import app.content.ChatRepository;
import app.content.IndexedMapper;
import app.error.FunctionAdapter;
import app.model.Channel2;
import app.model.Contact;
import app.sync2.FunctionConsumer;

import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.io.model.UserRole;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ManageContactsClickListener implements View.OnClickListener {

    public final int id;

    public final ManageChannelContactsSheet fragment;

    public ManageContactsClickListener(ManageChannelContactsSheet channelDetailsFragment, int i) {
        this.id = i;
        this.fragment = channelDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every request branch sets contact from the sheet before use, or throws.
        Contact contact = null;
        ManageChannelContactsSheet channelDetailsFragment = this.fragment;
        switch (this.id) {
            case 0: {
                channelDetailsFragment.hideAndDismiss();
                return;
            }
            case 1: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                // channel and contact are late-initialised sheet fields; touching either before
                // assignment throws.
                if (channel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                // Loading is posted before the request; lambda 2 handles the successful role
                // change and lambda 3 the error.
                viewModel.isLoading().postValue(Boolean.TRUE);
                Single request = viewModel.getChannelsRepository().changeUserRole(channel.id, contact, UserRole.ADMIN);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new DelegatingCallbacks(24, new ManageChannelContactsLambda(viewModel, 2)), new DelegatingCallbacks(25, new ManageChannelContactsLambda(viewModel, 3)));
                request.subscribe(observer);
                // Holding the observer in the composite disposable lets the view model cancel a
                // pending request when it is cleared.
                viewModel.getCompositeDisposable().add(observer);
                // The sheet closes at once, so the result reaches only the view model, not this
                // sheet.
                channelDetailsFragment.dismiss();
                return;
            }
            case 2: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                if (channel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                viewModel.isLoading().postValue(Boolean.TRUE);
                // Same flow as the admin branch but with UserRole.MEMBER; lambda 0 takes success
                // and lambda 1 the error.
                Single request = viewModel.getChannelsRepository().changeUserRole(channel.id, contact, UserRole.MEMBER);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new DelegatingCallbacks(20, new ManageChannelContactsLambda(viewModel, 0)), new DelegatingCallbacks(21, new ManageChannelContactsLambda(viewModel, 1)));
                request.subscribe(observer);
                viewModel.getCompositeDisposable().add(observer);
                channelDetailsFragment.dismiss();
                return;
            }
            default: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                if (channel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                viewModel.isLoading().postValue(Boolean.TRUE);
                ChatRepository chatRepository = viewModel.getChannelsRepository();
                String channelId = channel.id;
                String contactId = contact.contactId;
                // Removal calls the API directly with the contact's id rather than passing the
                // Contact object to the repository.
                Observable<Response<ChannelResponse>> response = chatRepository.getApi().removeUser(channelId, contactId);
                // flatMapMaybe lets each response yield zero or one item. Any item passes the
                // repository's ChannelLoader in doOnNext before the observer sees it.
                Observable request = response.flatMapMaybe(new FunctionAdapter(10, IndexedMapper.SELECTOR_9)).doOnNext(new FunctionConsumer(7, new ChannelLoader(chatRepository, 8)));
                // As an Observable, this request needs a LambdaObserver: lambda 4 receives items,
                // lambda 5 errors, and completion and subscription do nothing.
                LambdaObserver observer = new LambdaObserver(new DelegatingCallbacks(22, new ManageChannelContactsLambda(viewModel, 4)), new DelegatingCallbacks(23, new ManageChannelContactsLambda(viewModel, 5)), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                request.subscribe(observer);
                viewModel.getCompositeDisposable().add(observer);
                channelDetailsFragment.dismiss();
                return;
            }
        }
    }
}
