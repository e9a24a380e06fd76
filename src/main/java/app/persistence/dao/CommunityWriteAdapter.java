/*
 * Binds a Community to one of two Room write statements on the communities table, chosen by kind.
 * Kind 0 deletes by id and localType, and every other kind updates all 25 columns of the row
 * matching id and localType. Room takes the SQL from createQuery, then calls bind for each entity,
 * which casts it and hands it to bindEntity. bindEntity fills placeholders in exactly the order
 * the chosen SQL lists them, so adding, removing or reordering a column means changing both
 * methods together. Converters on the owning DAO turn list and object fields into strings before
 * binding.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityWriteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; it selects both the SQL text and the binding layout.
     */
    public final int kind;
    public final CommunityDao2 owner;

    public CommunityWriteAdapter(CommunityDao2 owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Nullable object fields get bindNull at their position and are otherwise bound as string or
     * long; primitive fields are bound directly.
     */
    public final void bindEntity(SupportSQLiteStatement statement, Community comm) {
        int kind = this.kind;
        CommunityDao2 owner = this.owner;
        switch (kind) {
            case 0:
                String id = comm.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Calling getClass dereferences the owner's converters, so a null converters field
                // throws NullPointerException even though this branch converts nothing with it.
                owner.converters.getClass();
                CommunityLocalType localType = comm.localType;
                // A null localType throws here, so the delete never runs with its second
                // placeholder unbound. The enum is stored by its constant name, the same form the
                // update writes at position 25.
                Intrinsics.checkNotNullParameter(localType, "localType");
                String name = localType.name();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                return;
            default:
                // Positions 1 to 25 follow the SET list of the UPDATE in createQuery; positions 26
                // and 27 are its WHERE clause.
                String communityId = comm.id;
                if (communityId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, communityId);
                }
                String slug = comm.slug;
                if (slug == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, slug);
                }
                String typeName = comm.typeName;
                if (typeName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, typeName);
                }
                Long created = comm.created;
                if (created == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, created.longValue());
                }
                String displayNameInitials = comm.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, displayNameInitials);
                }
                String displayName = comm.displayName;
                if (displayName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, displayName);
                }
                String color = comm.color;
                if (color == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, color);
                }
                Long modified = comm.modified;
                if (modified == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, modified.longValue());
                }
                Long publishDate = comm.publishDate;
                if (publishDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, publishDate.longValue());
                }
                String communityName = comm.name;
                if (communityName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, communityName);
                }
                String description = comm.description;
                if (description == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, description);
                }
                String usedLanguage = comm.usedLanguage;
                if (usedLanguage == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, usedLanguage);
                }
                String defaultLanguage = comm.defaultLanguage;
                if (defaultLanguage == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, defaultLanguage);
                }
                Boolean published = comm.published;
                // The nullable Boolean maps to 1, 0 or SQL NULL: TRUE binds 1, FALSE binds 0, and
                // null binds NULL.
                Integer publishedValue = published == null ? null : Integer.valueOf(published.booleanValue() ? 1 : 0);
                if (publishedValue == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, publishedValue.intValue());
                }
                // Categories are stored in the converter's string form, and a null result from
                // serializeCategories becomes NULL.
                String strSerializeCategories = owner.converters.serializeCategories(comm.categories);
                if (strSerializeCategories == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, strSerializeCategories);
                }
                MoshiConverters moshiConverters = owner.converters;
                // Position 16 has no null branch; the string from serializeImageUrls is bound as
                // it comes.
                statement.bindString(16, moshiConverters.serializeImageUrls(comm.imageUrls));
                String visibility = comm.visibility;
                if (visibility == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, visibility);
                }
                MembershipStatus membershipStatus = comm.membershipStatus;
                // membershipStatus is stored by enum constant name. A null status becomes NULL
                // rather than throwing, as a null localType does.
                String membershipName = membershipStatus == null ? null : membershipStatus.name();
                if (membershipName == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, membershipName);
                }
                // communityIsPublic and subscribed are primitive booleans, so they always bind 1
                // or 0 and never NULL.
                statement.bindLong(19, comm.communityIsPublic ? 1L : 0L);
                // moshiConverters is the same owner.converters object fetched above, reused for
                // the remaining converted columns.
                String strSerializeAppNavigations = moshiConverters.serializeAppNavigations(comm.appNavigation);
                if (strSerializeAppNavigations == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, strSerializeAppNavigations);
                }
                String strSerializeAppResponses = moshiConverters.serializeApps(comm.topApps);
                if (strSerializeAppResponses == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, strSerializeAppResponses);
                }
                statement.bindLong(22, comm.subscribed ? 1L : 0L);
                // memberCount is a primitive and goes in unchanged through bindLong.
                statement.bindLong(23, comm.memberCount);
                String strSerializePermissions = moshiConverters.serializePermissions(comm.permissions);
                if (strSerializePermissions == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, strSerializePermissions);
                }
                // localType is bound twice, as the new value at 25 and as the WHERE key at 27,
                // just as id is bound at 1 and 26. The row is found by its current id and
                // localType, and both columns are rewritten with those same values. For example,
                // id "c1" binds "c1" at 1 and at 26, so the update never moves a row to another
                // key.
                CommunityLocalType communityLocalType = comm.localType;
                Intrinsics.checkNotNullParameter(communityLocalType, "localType");
                String localTypeName = communityLocalType.name();
                if (localTypeName == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, localTypeName);
                }
                String idWhere = comm.id;
                if (idWhere == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, idWhere);
                }
                // This repeats the check on the same object, so it cannot fail once position 25
                // has been bound.
                Intrinsics.checkNotNullParameter(communityLocalType, "localType");
                String whereLocalTypeName = communityLocalType.name();
                if (whereLocalTypeName == null) {
                    statement.bindNull(27);
                    return;
                } else {
                    statement.bindString(27, whereLocalTypeName);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Two placeholders, id then localType, matching case 0 of bindEntity.
                return "DELETE FROM `communities` WHERE `id` = ? AND `localType` = ?";
            default:
                // Twenty-seven placeholders in total. OR ABORT makes a constraint violation abort
                // this statement with an error instead of replacing or ignoring the row.
                return "UPDATE OR ABORT `communities` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`modified` = ?,`publishDate` = ?,`name` = ?,`description` = ?,`usedLanguage` = ?,`defaultLanguage` = ?,`published` = ?,`categories` = ?,`imageUrls` = ?,`visibility` = ?,`membershipStatus` = ?,`communityIsPublic` = ?,`appNavigation` = ?,`topApps` = ?,`subscribed` = ?,`memberCount` = ?,`permissions` = ?,`localType` = ? WHERE `id` = ? AND `localType` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Both arms cast to Community and call bindEntity, which reads the kind again; a value of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                bindEntity(statement, (Community) value);
                return;
            default:
                bindEntity(statement, (Community) value);
                return;
        }
    }
}
