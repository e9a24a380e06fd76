package app.contact.sync;

import app.error.FunctionAdapter;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import aq.c0_2;
import aq.m0_2;

import b8.e0_2;
import b8.j0_2;
import b8.o0_2;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import com.quaranix.messenger.android.io.model.receive.MessageResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.persistence.dao.AppResponseDao;
import app.persistence.dao.ChannelDao;
import app.persistence.dao.ChannelPinDao;
import app.persistence.dao.ContactDao;
import app.persistence.dao.FeedItemDao;
import app.persistence.dao.SyncEntityDao;
import app.persistence.dao.UnreadMessageCountDao;

import app.model.Channel2;
import app.model.ChannelContact;
import app.model.ChannelDraft;
import app.model.Message;
import app.model.UnreadMessageCount;

import app.executors.WorkTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import so.b0_2;
import so.k0_2;

import app.database.converter.SessionPreferences;

import syncmarker.ChannelSyncMarker;
import syncmarker.SyncMarkerDaoFactory;

import unnamed.ActionLambdaAdapter;

public final class ChannelRepository {
    public final FeedItemDao channelMemberDao;
    public final SyncEntityDao channelMemberSyncDao;
    public final ChannelPinDao unreadCountDao;
    public final ChannelDao channelDao;
    public final AppResponseDao channelDraftDao;
    public final ContactDao contactDao;
    public final UnreadMessageCountDao unreadMessageCountDao;
    public final MessageStore messageRepository;
    public final SyncMarkerDaoFactory syncMarkerDaoFactory;
    public final SessionPreferences sharedPrefsStorage;

    public ChannelRepository(CoyoDatabase database, SyncMarkerDaoFactory syncMarkerDaoFactory,
        SessionPreferences sharedPrefsStorage, MessageStore messageRepository) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(syncMarkerDaoFactory, "syncMarkerDaoFactory");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");

        this.syncMarkerDaoFactory = syncMarkerDaoFactory;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.messageRepository = messageRepository;
        channelMemberDao = database.feedItemDao();
        channelMemberSyncDao = database.syncEntityDao();
        unreadCountDao = database.channelPinDao();
        channelDao = database.channelDao();
        channelDraftDao = database.appResponseDao();
        contactDao = database.contactDao();
        database.messageDao();
        unreadMessageCountDao = database.unreadMessageCountDao();
    }

    /**
     * Builds the channel sync marker from the factory, keyed by the "channel-sync-marker-min" and
     * "channel-sync-marker-max" entries.
     */
    public final ChannelSyncMarker getSyncMarker() {
        return (ChannelSyncMarker) new ActionLambdaAdapter(8, syncMarkerDaoFactory, "channel-sync-marker-min",
            "channel-sync-marker-max").invoke();
    }

    /**
     * Returns a flow that re-runs the draft query whenever the channel_draft table changes, mapped
     * through ChannelDraftMapper. At most one row is read because of LIMIT 1.
     */
    public final eo.h_2 getChannelDraft(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        AppResponseDao channelDraftDao = this.channelDraftDao;
        TreeMap queryPool = j0_2.p0;
        j0_2 query = mi.l_2.I(1, "SELECT * FROM channel_draft WHERE channelId = ? LIMIT 1");
        // The null branch cannot run after the not-null check above; it only keeps the binding
        // shape of the other queries.
        if (channelId == null) {
            query.B(1);
        } else {
            query.t(1, channelId);
        }
        String[] tableNames = {"channel_draft"};
        WorkTask callable = new WorkTask(6, channelDraftDao, query);
        b0_2 draftFlow = o0_2.a(channelDraftDao.db, tableNames, callable);
        ChannelDraftMapper mapper = ChannelDraftMapper.INSTANCE;
        FunctionAdapter transform = new FunctionAdapter(25, mapper);
        k0_2 mappedFlow = new k0_2(draftFlow, transform, 0);
        Intrinsics.checkNotNullExpressionValue(mappedFlow, "map(...)");
        return mappedFlow;
    }

    /**
     * Deletes through the statement held on channelDao, not through channelDraftDao, so the
     * channel_draft row is removed only if that statement targets it.
     */
    public final void deleteChannelDraft(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        ChannelDao channelDao = this.channelDao;
        e0_2 db = channelDao.db;
        // Checked before the shared statement is acquired so a call on the wrong thread fails
        // without holding the statement.
        db.b();
        SharedSQLiteStatement deleteStatement = channelDao.deleteByChannelIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        // The inner finally always ends the transaction, and the outer one always returns the
        // statement to its pool, even when the delete throws.
        try {
            db.c();
            try {
                statement.executeUpdateDelete();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * For each response this stores the last message, the channel and its members in that order,
     * so the channel row can point at the saved message id. The returned list keeps the input
     * order; an empty input gives an empty list.
     */
    public final List upsertChannels(List channelResponses) {
        Intrinsics.checkNotNullParameter(channelResponses, "channelResponses");
        List arrayList = new ArrayList(aq.e0_2.collectionSizeOrDefault(channelResponses, 10));
        Iterator it = channelResponses.iterator();
        while (true) {
            if (!it.hasNext()) {
                return m0_2.toList(arrayList);
            }
            ChannelResponse channelResponse = (ChannelResponse) it.next();
            MessageResponse lastMessage = channelResponse.getLastMessage();
            String lastMessageId = null;
            Message message = null;
            // Without a last message the channel is written with a null lastMessageId.
            if (lastMessage != null) {
                ContactResponse contactResponse = lastMessage.getContactResponse();
                if (contactResponse != null) {
                    // The sender contact is written before the message so the message refers to a
                    // stored contact.
                    contactDao.insertContact(contactResponse.toContact());
                    contactDao.updateMessagingPermission(contactResponse.getId(),
                        contactResponse.getHasMessagingPermission());
                }

                List messages = c0_2.listOf(lastMessage.toMessage());
                // Only the first saved message is used, and exactly one message was passed in.
                message = (Message) messageRepository.saveMessages(messages).get(0);
            }

            Channel2 channel = channelResponse.toChannel(sharedPrefsStorage.getUserId());
            if (message != null) {
                lastMessageId = message.id;
            }
            String id = channel.id;
            ChannelType type = channel.type;
            String name = channel.name;
            Long created = channel.created;
            Long modified = channel.modified;
            List memberIds = channel.memberIds;
            Boolean deleted = channel.deleted;
            Boolean muted = channel.muted;
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(id, "newId");
            // Copy of the channel that points at the stored last message
            Channel2 newChannel = new Channel2(id, type, name, created,
                modified != null ? modified.longValue() : 0L, lastMessageId, memberIds, deleted, muted);
            // The channel's toString() result, not its id, is what the member delete below is
            // bound to.
            String upsertedChannel = ((Channel2) channelDao.upsert(newChannel)).toString();

            // Drop the stored members of the channel before the current ones are written
            e0_2 memberDb = channelMemberSyncDao.db;
            memberDb.b();
            SharedSQLiteStatement deleteMembers = channelMemberSyncDao.deleteByChannelIdStatement;
            SupportSQLiteStatement statement = deleteMembers.acquire();
            if (upsertedChannel == null) {
                // This null branch is reached only if toString() returns null.
                statement.bindNull(1);
            } else {
                statement.bindString(1, upsertedChannel);
            }
            try {
                memberDb.c();
                try {
                    // This delete runs in its own transaction, separate from the member upserts
                    // that follow, so a failure partway leaves the channel with only some of its
                    // members.
                    statement.executeUpdateDelete();
                    memberDb.r();
                } finally {
                    memberDb.m();
                }
            } finally {
                deleteMembers.release(statement);
            }

            Iterable members = channelResponse.getMembers();
            if (members != null) {
                // memberContacts is filled but never read after the loop.
                List memberContacts = new ArrayList(aq.e0_2.collectionSizeOrDefault(members, 10));

                for (Iterator it2 = members.iterator(); it2.hasNext(); ) {
                    ChannelResponse.NestedUser member = (ChannelResponse.NestedUser) it2.next();
                    // Each member must carry a contact; a null contact throws here.
                    ContactResponse contactResponse = member.contact;

                    contactDao.insertContact(contactResponse.toContact());
                    contactDao.updateMessagingPermission(contactResponse.getId(),
                        contactResponse.getHasMessagingPermission());
                    channelMemberSyncDao.upsert(new ChannelContact(channelResponse.getId(),
                        contactResponse.getId(), member.active, member.deleted));
                    // Each member gets its own unread count row for this channel, keyed by channel
                    // id and contact id.
                    UnreadMessageCount unreadMessageCount = new UnreadMessageCount(member.unreadCount,
                        channelResponse.getId(), contactResponse.getId());
                    Intrinsics.checkNotNullParameter(unreadMessageCount, "unreadMessageCount");
                    unreadMessageCountDao.upsert(unreadMessageCount);
                    memberContacts.add(contactResponse);
                }
            }

            arrayList.add(newChannel);
        }
    }

    /**
     * The argument order is draft first, then channel id, while ChannelDraft takes the channel id
     * first.
     */
    public final void saveChannelDraft(String draft, String channelId) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        ChannelDraft channelDraft = new ChannelDraft(channelId, draft);
        channelDraftDao.upsert(channelDraft);
    }
}
