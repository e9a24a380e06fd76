/*
 * Keeps the local store of chat channels in step with channel responses from the server, and
 * exposes stored channels, drafts and member lists as reactive streams. upsertChannels is the main
 * write path. For each response it saves the last message's sender contact and the message through
 * MessageStore. It then writes a channel row that points at the stored message id, clears the
 * channel's membership rows, and writes each member's contact, membership and unread count. The
 * channel sync marker lives in shared preferences as two longs, read by getSyncMarker and written
 * by insertOrUpdateSyncMarker. Reads return Rx observables, Singles or Flows, and the observables
 * and flows are re-run by Room when their listed tables change.
 */
package app.contact.sync;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import com.quaranix.messenger.android.io.model.receive.MessageResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.persistence.dao.AppResponseDao;
import app.persistence.dao.ChannelDraftQuery;
import app.persistence.dao.ChannelDao;
import app.persistence.dao.ChannelQueryCallable;
import app.persistence.dao.ContactQueryCallable;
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

import android.database.Cursor;

import androidx.room.RxRoom;

import app.model.ChannelCreator;
import app.model.Contact;
import channel.ChannelWithContact;
import channel.ChannelWithContactsModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.database.converter.SessionPreferences;

import syncmarker.ChannelSyncMarker;
import syncmarker.SyncMarkerDaoFactory;

public final class ChannelRepository {
    /**
     * All DAO fields come from the CoyoDatabase given to the constructor. Go by the type, not the
     * field name: unreadCountDao holds the channel pin DAO, channelDraftDao holds the
     * AppResponseDao that drafts are read and written through, and channelMemberSyncDao holds the
     * DAO for channel membership rows.
     */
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

    /**
     * Any null argument throws before a field is set. The DAOs are fetched once here and kept for
     * the life of the repository.
     */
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
     * Builds the marker from the min and max ids stored under these two preference keys. Renaming
     * a key here or in insertOrUpdateSyncMarker without the other makes the stored marker
     * unreadable.
     */
    public final ChannelSyncMarker getSyncMarker() {
        return syncMarkerDaoFactory.getMarker("channel-sync-marker-min",
            "channel-sync-marker-max");
    }

    /** Stores the channel sync marker under the keys that getSyncMarker reads. */
    public final void insertOrUpdateSyncMarker(ChannelSyncMarker marker) {
        // Both longs go through one editor, so they are applied together. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        syncMarkerDaoFactory.getPreferences().edit()
            .putLong("channel-sync-marker-min", marker.getMinId())
            .putLong("channel-sync-marker-max", marker.getMaxId())
            .apply();
    }

    /**
     * Returns a Flow of the channel's draft, at most one row, which Room re-queries whenever
     * channel_draft changes. The flow is passed through ChannelDraftMapper before it is returned.
     */
    public final Flow getChannelDraft(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        AppResponseDao channelDraftDao = this.channelDraftDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The second argument is the number of bind placeholders in the SQL, here one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_draft WHERE channelId = ? LIMIT 1", 1);
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        String[] tableNames = {"channel_draft"};
        ChannelDraftQuery callable = new ChannelDraftQuery(channelDraftDao, query);
        // false means the query does not run in a transaction. Only writes to the tables named in
        // tableNames make the flow emit again.
        Flow draftFlow = CoroutinesRoom.createFlow(channelDraftDao.database, false, tableNames, callable);
        ChannelDraftMapper mapper = ChannelDraftMapper.INSTANCE;
        Flow mappedFlow = mapper.map(draftFlow);
        Intrinsics.checkNotNullExpressionValue(mappedFlow, "map(...)");
        return mappedFlow;
    }

    /**
     * Binds the channel id to the one-argument shared delete statement that ChannelDao holds, and
     * runs it in its own transaction. This goes through ChannelDao, not the AppResponseDao used to
     * read and save drafts.
     */
    public final void deleteChannelDraft(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        ChannelDao channelDao = this.channelDao;
        RoomDatabase db = channelDao.database;
        // Room throws here if the thread is inside a suspending transaction, because this blocking
        // write would otherwise deadlock it.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = channelDao.deleteAdapter;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        try {
            db.beginTransaction();
            try {
                // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the change back.
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement even when the transaction fails, so
            // later calls can reuse it.
            deleteStatement.release(statement);
        }
    }

    /**
     * Returns the channels as built here, in input order; an empty input gives an empty list. No
     * transaction is opened around the loop, so unless the caller holds one, a failure partway
     * leaves the earlier channels and their members stored.
     */
    public final List upsertChannels(List channelResponses) {
        Intrinsics.checkNotNullParameter(channelResponses, "channelResponses");
        // Presizes the result to the input size, or to 10 when the input does not report a size.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channelResponses, 10));
        Iterator it = channelResponses.iterator();
        while (true) {
            if (!it.hasNext()) {
                return CollectionsKt.toList(arrayList);
            }
            ChannelResponse channelResponse = (ChannelResponse) it.next();
            MessageResponse lastMessage = channelResponse.getLastMessage();
            String lastMessageId = null;
            Message message = null;
            // With no last message, message stays null and the stored channel gets a null message
            // id.
            if (lastMessage != null) {
                ContactResponse contactResponse = lastMessage.getContactResponse();
                if (contactResponse != null) {
                    // The contact is inserted, then its active state is set from the response's
                    // messaging permission.
                    contactDao.insert(contactResponse.toContact());
                    contactDao.updateActiveState(contactResponse.getId(),
                        contactResponse.getHasMessagingPermission());
                }

                List messages = CollectionsKt.listOf(lastMessage.toMessage());
                // Saves a one-item list and keeps the message that saveMessages returns. The
                // channel then points at that message's id.
                message = (Message) messageRepository.saveMessages(messages).get(0);
            }

            // The response is turned into a channel relative to the signed-in user's id from the
            // session preferences.
            Channel2 channel = channelResponse.toChannel(sharedPrefsStorage.getUserId());
            if (message != null) {
                lastMessageId = message.id;
            }
            String id = channel.id;
            ChannelType type = channel.type;
            String name = channel.name;
            // The channel's updated value goes into the fourth constructor slot and updatedId into
            // the fifth, where null becomes 0L. For example, updated 1200 with a null updatedId
            // builds a channel holding 1200 and 0.
            Long created = channel.updated;
            Long modified = channel.updatedId;
            List memberIds = channel.admins;
            Boolean deleted = channel.deleted;
            Boolean muted = channel.muted;
            Intrinsics.checkNotNullParameter(channel, "channel");
            // A null channel id throws here, after the last message and its contact are already
            // stored but before the channel row is written.
            Intrinsics.checkNotNullParameter(id, "newId");
            // Copy of the channel that points at the stored last message
            Channel2 newChannel = new Channel2(id, type, name, created,
                modified != null ? modified.longValue() : 0L, lastMessageId, memberIds, deleted, muted);
            // The id of the row that upsert returns is the key used to clear memberships below.
            String upsertedChannel = ((Channel2) channelDao.upsert(newChannel)).id;

            // Drop the stored members of the channel before the current ones are written
            RoomDatabase memberDb = channelMemberSyncDao.__db;
            memberDb.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteMembers = channelMemberSyncDao.deleteAdapter;
            SupportSQLiteStatement statement = deleteMembers.acquire();
            if (upsertedChannel == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, upsertedChannel);
            }
            try {
                // The delete commits in its own transaction before any member is written. If a
                // member write then fails, the channel keeps fewer members than the response
                // lists.
                memberDb.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    memberDb.setTransactionSuccessful();
                } finally {
                    memberDb.endTransaction();
                }
            } finally {
                deleteMembers.release(statement);
            }

            // With null members, the old memberships stay deleted and none are written.
            Iterable members = channelResponse.getMembers();
            if (members != null) {
                List memberContacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));

                for (Iterator it2 = members.iterator(); it2.hasNext(); ) {
                    ChannelResponse.NestedUser member = (ChannelResponse.NestedUser) it2.next();
                    ContactResponse contactResponse = member.getContactResponse();

                    // Each member's contact is written the same way as the last message's sender:
                    // insert first, then the active state.
                    contactDao.insert(contactResponse.toContact());
                    contactDao.updateActiveState(contactResponse.getId(),
                        contactResponse.getHasMessagingPermission());
                    // The membership and unread-count rows are keyed by the response's channel id
                    // and the contact id. The membership carries the member's active and deleted
                    // flags, which the member queries filter on.
                    channelMemberSyncDao.upsert(new ChannelContact(channelResponse.getId(),
                        contactResponse.getId(), member.getActive(), member.getDeleted()));
                    UnreadMessageCount unreadMessageCount = new UnreadMessageCount(member.getUnreadCount(),
                        channelResponse.getId(), contactResponse.getId());
                    Intrinsics.checkNotNullParameter(unreadMessageCount, "unreadMessageCount");
                    unreadMessageCountDao.upsert(unreadMessageCount);
                    memberContacts.add(contactResponse);
                }
            }

            // Adds the channel object built above, not the object that upsert returned.
            arrayList.add(newChannel);
        }
    }

    /**
     * Upserts the draft keyed by channel id, so a second save for the same channel replaces the
     * first. Text is stored as given, including an empty string.
     */
    public final void saveChannelDraft(String draft, String channelId) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        ChannelDraft channelDraft = new ChannelDraft(channelId, draft);
        channelDraftDao.upsert(channelDraft);
    }
    /**
     * The channel joined with the given member (the columns ChannelQueryCallable's kind 2 reads:
     * channel, contact, pin), while the member's membership is active: an empty list once it is
     * not. Re-read whenever the tables change. Written from ChannelViewModel's calls: no file of the
     * first commit holds it.
     */
    public final Observable<List<ChannelWithContact>> getChannelWithContact(String channelId, String contactId) {
        // The membership must be active and not deleted. The LEFT JOIN keeps channels with no
        // channel_pin row, whose pin columns are then null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT channel.id, channel.type, channel.name, channel.updated, channel.updatedId, channel.message, channel.admins, channel.deleted, channel.muted, contact.*, channel_pin.channelId, channel_pin.pinned FROM channel INNER JOIN channel_contact ON channel.id = channel_contact.channelId INNER JOIN contact ON channel_contact.contactId = contact.id LEFT JOIN channel_pin ON channel.id = channel_pin.channelId WHERE channel.id = ? AND contact.id = ? AND channel_contact.active = 1 AND channel_contact.deleted = 0", 2);
        query.bindString(1, channelId);
        query.bindString(2, contactId);
        // Kind 2 tells ChannelQueryCallable how to read these rows. A write to any of the four
        // named tables re-runs the query.
        return RxRoom.createObservable(channelDao.database, new String[]{"channel", "channel_contact", "contact", "channel_pin"}, new ChannelQueryCallable(channelDao, query, 2));
    }

    /** The stored channel, or the default channel when none is stored under the id. */
    public final Single<Channel2> getChannel(String channelId, String contactId) {
        // The query runs on each subscription, not when getChannel is called.
        return Single.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE id = ? LIMIT 1", 1);
            query.bindString(1, channelId);
            Channel2 channel = (Channel2) new ChannelQueryCallable(channelDao, query, 3).call();
            return channel != null ? channel : ChannelCreator.getDefaultChannel();
        });
    }

    /**
     * The channel with its active members by name (inactive contacts left out except in SINGLE
     * channels, as ChannelDao.channelMembers), re-read whenever the tables change.
     */
    public final Observable<ChannelWithContactsModel> getChannelWithContacts(String channelId) {
        // Emits once on subscription and again after any write to channel, channel_contact or
        // contact. Changes to channel_pin do not re-emit.
        return RxRoom.createObservable(channelDao.database, new String[]{"channel", "channel_contact", "contact"}, () -> {
            // Reads the channel synchronously on Room's query thread, with an empty contact id.
            Channel2 channel = getChannel(channelId, "").blockingGet();
            // In SINGLE channels both the contact-active and membership filters are skipped, so a
            // one-to-one channel still lists a contact that is inactive or has left. Rows are
            // sorted by display name, ignoring case.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT contact.* FROM channel INNER JOIN channel_contact ON channel.id = channel_contact.channelId INNER JOIN contact ON channel_contact.contactId = contact.id WHERE channel.id = ? AND (contact.active = 1 OR channel.type = 'SINGLE') AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') ORDER BY contact.displayName COLLATE NOCASE ASC", 1);
            query.bindString(1, channelId);
            List<Contact> contacts = new ArrayList<>();
            Cursor cursor = channelDao.database.query(query);
            try {
                while (cursor.moveToNext()) {
                    contacts.add(ContactQueryCallable.readContact(cursor));
                }
            } finally {
                cursor.close();
                query.release();
            }
            // The third argument of the model is always null here.
            return new ChannelWithContactsModel(channel, contacts, null);
        });
    }
}
