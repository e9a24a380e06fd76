/*
 * Five callbacks for the channel-details view model, chosen by switchIndex. Index 0 asks the
 * repository to remove the current user from the channel and returns the repository's result.
 * Index 1 updates the edit state with NONE, and index 2 reports a throwable. Index 3 copies a
 * member row and gives the copy the ADMIN role when the member's id is in the channel's admin
 * list, MEMBER otherwise. Any other index takes a channel, queries its members, and builds a
 * paging result; that query is paired with an index-3 instance so each loaded row gets its role.
 */
package app.channel.details;

import b8.j0_2;

import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.io.model.UserRole;

import g1.s0_2;

import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import app.content.ChatRepository;
import app.error.ErrorHandler;
import app.model.Channel2;
import app.model.ChannelMemberItem;
import app.model.Contact;
import app.persistence.dao.ChannelDao;

import v7.k0_2;
import v7.k4_2;
import v7.s1_2;
import v7.y6_2;

public final class ChannelDetailsLambda extends Lambda implements Function1 {
    /**
     * 0 leaves the channel, 1 ends editing, 2 reports errors, 3 assigns roles, and any other value
     * builds the member list.
     */
    public final int switchIndex;
    public final ChannelDetailsViewModel viewModel;

    public ChannelDetailsLambda(ChannelDetailsViewModel viewModel, int index) {
        super(1);
        this.switchIndex = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChatRepository chatRepository = this.viewModel.repository;
                // The user id is read from currentUserId when the callback runs, not when it is
                // created, and the repository's return value is passed back instead of Unit.
                return chatRepository.removeMember(this.viewModel.channelId, this.viewModel.currentUserId.getValue());
            case 1:
                this.viewModel.editState.i(EditMode.NONE);
                return Unit.INSTANCE;
            case 2:
                Throwable throwable = (Throwable) obj;
                ErrorHandler errorHandler = this.viewModel.errorHandler;
                // Throws if a null throwable arrives, before the error handler sees it.
                Intrinsics.checkNotNull(throwable);
                errorHandler.handle(throwable);
                return Unit.INSTANCE;
            case 3:
                ChannelMemberItem it = (ChannelMemberItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Contact member = it.member;
                Intrinsics.checkNotNullParameter(member, "member");
                Channel2 channel = it.channel;
                Intrinsics.checkNotNullParameter(channel, "channel");
                // A new item is built from the same channel and member, so the incoming item's
                // role is never changed; the copy gets its role below.
                ChannelMemberItem channelMemberItem = new ChannelMemberItem(channel, member);
                this.viewModel.getClass();
                String userId = it.member.contactId;
                Intrinsics.checkNotNullParameter(userId, "userId");
                List admins;
                UserRole role;
                // ADMIN needs a non-blank user id that appears in a non-null admin list. For
                // example, admins ["u1", "u2"] and user id "u2" give ADMIN, while a blank id or a
                // null list gives MEMBER.
                if (!StringsKt.isBlank(userId) && channel != null && (admins = channel.admins) != null && admins.contains(userId)) {
                    role = UserRole.ADMIN;
                } else {
                    role = UserRole.MEMBER;
                }
                Intrinsics.checkNotNullParameter(role, "<set-?>");
                // The computed role replaces whatever role the constructor gave the new item.
                channelMemberItem.role = role;
                return channelMemberItem;
            default:
                Channel2 chan = (Channel2) obj;
                Intrinsics.checkNotNullParameter(chan, "chan");
                ChannelDao channelDao = this.viewModel.channelDao;
                String chanId = chan.id;
                channelDao.getClass();
                TreeMap queryPool = j0_2.p0;
                // Joins channel, channel_contact and contact for the single channel id. In
                // non-SINGLE channels it keeps only active contacts whose membership row is active
                // and not deleted; SINGLE channels keep every joined contact. Rows are sorted by
                // display name without regard to case, and every contact column is aliased with a
                // contact_ prefix and every channel column with a channel_ prefix.
                j0_2 query = mi.l_2.I(1, "SELECT channel.id AS channel_id,channel.type AS channel_type,channel.name AS channel_name,channel.updated AS channel_updated,channel.updatedId AS channel_updatedId,channel.message AS channel_message,channel.admins AS channel_admins,channel.deleted AS channel_deleted, channel.muted AS channel_muted, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission  FROM channel INNER JOIN channel_contact ON channel.id = channel_contact.channelId INNER JOIN contact ON channel_contact.contactId = contact.id WHERE channel.id = ? AND (contact.active = 1 OR channel.type = 'SINGLE') AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') ORDER BY contact.displayName COLLATE NOCASE ASC");
                // A null channel id is bound through a different call than a string id.
                if (chanId == null) {
                    query.B(1);
                } else {
                    query.t(1, chanId);
                }
                // An index-3 instance of this class, which assigns roles to member items, is
                // passed along with the DAO and the query.
                k0_2 map = new k0_2(channelDao, query, 2).n(new ChannelDetailsLambda(this.viewModel, 3));
                Intrinsics.checkNotNullParameter(map, "dataSourceFactory");
                k4_2 configBuilder = new k4_2();
                // The config builder receives 80 before the config is built.
                configBuilder.b(80);
                a8.t_2 config = configBuilder.a();
                Intrinsics.checkNotNullParameter(map, "dataSourceFactory");
                Intrinsics.checkNotNullParameter(config, "config");
                GlobalScope scope = GlobalScope.INSTANCE;
                m.a_2 ioExecutor = m.b_2.Y;
                Intrinsics.checkNotNullExpressionValue(ioExecutor, "getIOThreadExecutor()");
                // The executor labelled by the getIOThreadExecutor() check is wrapped as the fetch
                // dispatcher and used for both source factories.
                CoroutineDispatcher fetchDispatcher = ExecutorsKt.from(ioExecutor);
                Intrinsics.checkNotNullParameter(fetchDispatcher, "fetchDispatcher");
                s0_2 sourceFactory = new s0_2(17, fetchDispatcher, map);
                y6_2 pagingSourceFactory = new y6_2(fetchDispatcher, sourceFactory);
                m.a_2 mainExecutor = m.b_2.X;
                Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainThreadExecutor()");
                // The executor labelled by the getMainThreadExecutor() check becomes the notify
                // dispatcher.
                CoroutineDispatcher notifyDispatcher = ExecutorsKt.from(mainExecutor);
                // The result combines the global scope, the config, the paging source factory and
                // both dispatchers, with null in the third position.
                return new s1_2(scope, config, null, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
        }
    }
}
