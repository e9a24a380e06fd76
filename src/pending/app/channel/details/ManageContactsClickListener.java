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

import gw.u0_2;

/**
 * Click listener whose behaviour is picked by id: 0 delegates to the fragment, 1 promotes the
 * selected contact to admin, 2 demotes it to member, any other value removes it from the channel.
 */
public final class ManageContactsClickListener implements View.OnClickListener {

    public final int id;

    public final ManageChannelContactsSheet fragment;

    public ManageContactsClickListener(ManageChannelContactsSheet channelDetailsFragment, int i) {
        this.id = i;
        this.fragment = channelDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        Contact contact = null;
        ManageChannelContactsSheet channelDetailsFragment = this.fragment;
        switch (this.id) {
            case 0: {
                channelDetailsFragment.handleClick();
                return;
            }
            case 1: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                // A null channel or contact means the fragment was not yet initialised; the throw
                // helper always throws, and the trailing throw only ends the branch for the
                // compiler.
                if (channel == null) {
                    oq.q_2.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    oq.q_2.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                // Loading is raised before the request so the UI blocks while the role change is
                // in flight; the callbacks passed below receive the result or the error.
                viewModel.loading.i(Boolean.TRUE);
                eo.p_2 request = viewModel.repository.updateUserRole(channel.id, contact, UserRole.ADMIN);
                no.g_2 observer = new no.g_2(new DelegatingCallbacks(24, new ManageContactsCallback(viewModel, 2)), new DelegatingCallbacks(25, new ManageContactsCallback(viewModel, 3)));
                request.e(observer);
                // Registering the observer with the view model's disposables ties the request to
                // the view model's lifetime.
                g7.k_2.F(viewModel.disposables, observer);
                // The fragment is told to finish right after the request is started, without
                // waiting for its result.
                channelDetailsFragment.V0();
                return;
            }
            case 2: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                if (channel == null) {
                    oq.q_2.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    oq.q_2.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                // Same sequence as the admin branch, differing only in the target role and in the
                // callback ids 0 and 1 instead of 2 and 3.
                viewModel.loading.i(Boolean.TRUE);
                eo.p_2 request = viewModel.repository.updateUserRole(channel.id, contact, UserRole.MEMBER);
                no.g_2 observer = new no.g_2(new DelegatingCallbacks(20, new ManageContactsCallback(viewModel, 0)), new DelegatingCallbacks(21, new ManageContactsCallback(viewModel, 1)));
                request.e(observer);
                g7.k_2.F(viewModel.disposables, observer);
                channelDetailsFragment.V0();
                return;
            }
            default: {
                ManageChannelContactsViewModel viewModel = channelDetailsFragment.getViewModel();
                Channel2 channel = channelDetailsFragment.channel;
                if (channel == null) {
                    oq.q_2.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                Contact fragmentContact = channelDetailsFragment.contact;
                if (fragmentContact != null) {
                    contact = fragmentContact;
                } else {
                    oq.q_2.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                viewModel.loading.i(Boolean.TRUE);
                ChatRepository chatRepository = viewModel.repository;
                String channelId = channel.id;
                String contactId = contact.contactId;
                // Removal goes through the channel API directly rather than a repository role
                // update, so the response is mapped and then passed to a channel loader step
                // before reaching the observer.
                eo.e_2<u0_2<ChannelResponse>> response = chatRepository.channelApi.removeUser(channelId, contactId);
                // The mapped stream gets a side step that hands each result to the channel loader,
                // with a shared no-op for the remaining slot.
                eo.e_2 request = new qo.m_2(new qo.h_2(response, new FunctionAdapter(10, IndexedMapper.SELECTOR_9)), new FunctionConsumer(7, new ChannelLoader(chatRepository, 8)), lo.f_2.c);
                qo.b_2 observer = new qo.b_2(new DelegatingCallbacks(22, new ManageContactsCallback(viewModel, 4)), new DelegatingCallbacks(23, new ManageContactsCallback(viewModel, 5)));
                // This stream is subscribed with b rather than e, matching its different stream
                // type and observer class.
                request.b(observer);
                g7.k_2.F(viewModel.disposables, observer);
                channelDetailsFragment.V0();
                return;
            }
        }
    }
}
