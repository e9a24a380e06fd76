package app.persistence.dao;

import app.database.converter.MoshiConverters;
import av.a_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import h8.h_2;
import oq.q_2;

/**
 * Kind 0 deletes one community by id and localType; other kinds update all 25 columns keyed by the
 * same pair.
 */
public final class CommunityWriteAdapter extends a_2 {
    public final int kind;
    public final CommunityDao2 owner;

    public CommunityWriteAdapter(CommunityDao2 owner, CoyoMemoryDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each slot number must match its column position in d(); shifting one misaligns every later
     * column.
     */
    public final void bindEntity(h_2 statement, Community comm) {
        int kind = this.kind;
        CommunityDao2 owner = this.owner;
        switch (kind) {
            case 0:
                String id = comm.id;
                if (id == null) {
                    statement.B(1);
                } else {
                    statement.t(1, id);
                }
                // Touching converters throws early if the owner has none, before anything is
                // bound.
                owner.converters.getClass();
                CommunityLocalType localType = comm.localType;
                // localType must be non-null; the check throws rather than binding NULL, since it
                // is part of the key.
                q_2.checkNotNullParameter(localType, "localType");
                String name = localType.name();
                if (name == null) {
                    statement.B(2);
                } else {
                    statement.t(2, name);
                }
                return;
            default:
                String communityId = comm.id;
                if (communityId == null) {
                    statement.B(1);
                } else {
                    statement.t(1, communityId);
                }
                String slug = comm.slug;
                if (slug == null) {
                    statement.B(2);
                } else {
                    statement.t(2, slug);
                }
                String typeName = comm.typeName;
                if (typeName == null) {
                    statement.B(3);
                } else {
                    statement.t(3, typeName);
                }
                Long created = comm.created;
                if (created == null) {
                    statement.B(4);
                } else {
                    statement.W(4, created.longValue());
                }
                String displayNameInitials = comm.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.B(5);
                } else {
                    statement.t(5, displayNameInitials);
                }
                String displayName = comm.displayName;
                if (displayName == null) {
                    statement.B(6);
                } else {
                    statement.t(6, displayName);
                }
                String color = comm.color;
                if (color == null) {
                    statement.B(7);
                } else {
                    statement.t(7, color);
                }
                Long modified = comm.modified;
                if (modified == null) {
                    statement.B(8);
                } else {
                    statement.W(8, modified.longValue());
                }
                Long publishDate = comm.publishDate;
                if (publishDate == null) {
                    statement.B(9);
                } else {
                    statement.W(9, publishDate.longValue());
                }
                String communityName = comm.name;
                if (communityName == null) {
                    statement.B(10);
                } else {
                    statement.t(10, communityName);
                }
                String description = comm.description;
                if (description == null) {
                    statement.B(11);
                } else {
                    statement.t(11, description);
                }
                String usedLanguage = comm.usedLanguage;
                if (usedLanguage == null) {
                    statement.B(12);
                } else {
                    statement.t(12, usedLanguage);
                }
                String defaultLanguage = comm.defaultLanguage;
                if (defaultLanguage == null) {
                    statement.B(13);
                } else {
                    statement.t(13, defaultLanguage);
                }
                Boolean published = comm.published;
                // A Boolean maps to 1, 0 or NULL, keeping "unknown" distinct from false; e.g. TRUE
                // binds 1.
                Integer publishedValue = published == null ? null : Integer.valueOf(published.booleanValue() ? 1 : 0);
                if (publishedValue == null) {
                    statement.B(14);
                } else {
                    statement.W(14, publishedValue.intValue());
                }
                String strSerializeCategories = owner.converters.serializeCategories(comm.categories);
                if (strSerializeCategories == null) {
                    statement.B(15);
                } else {
                    statement.t(15, strSerializeCategories);
                }
                MoshiConverters moshiConverters = owner.converters;
                // Unlike the other serialised columns, imageUrls is bound without a null branch,
                // so the converter's result goes straight in.
                statement.t(16, moshiConverters.serializeImageUrls(comm.imageUrls));
                String visibility = comm.visibility;
                if (visibility == null) {
                    statement.B(17);
                } else {
                    statement.t(17, visibility);
                }
                MembershipStatus membershipStatus = comm.membershipStatus;
                // Enums are stored by name(), so renaming a constant breaks rows already stored.
                String membershipName = membershipStatus == null ? null : membershipStatus.name();
                if (membershipName == null) {
                    statement.B(18);
                } else {
                    statement.t(18, membershipName);
                }
                // Primitive booleans and memberCount have no null case and always bind a number.
                statement.W(19, comm.communityIsPublic ? 1L : 0L);
                String strSerializeAppNavigations = moshiConverters.serializeAppNavigations(comm.appNavigation);
                if (strSerializeAppNavigations == null) {
                    statement.B(20);
                } else {
                    statement.t(20, strSerializeAppNavigations);
                }
                String strSerializeAppResponses = moshiConverters.serializeAppResponses(comm.topApps);
                if (strSerializeAppResponses == null) {
                    statement.B(21);
                } else {
                    statement.t(21, strSerializeAppResponses);
                }
                statement.W(22, comm.subscribed ? 1L : 0L);
                statement.W(23, comm.memberCount);
                String strSerializePermissions = moshiConverters.serializePermissions(comm.permissions);
                if (strSerializePermissions == null) {
                    statement.B(24);
                } else {
                    statement.t(24, strSerializePermissions);
                }
                CommunityLocalType communityLocalType = comm.localType;
                q_2.checkNotNullParameter(communityLocalType, "localType");
                String localTypeName = communityLocalType.name();
                if (localTypeName == null) {
                    statement.B(25);
                } else {
                    statement.t(25, localTypeName);
                }
                // Slots 26 and 27 are the WHERE key, taken from the entity's current id and
                // localType, so an update cannot change its own key.
                String idWhere = comm.id;
                if (idWhere == null) {
                    statement.B(26);
                } else {
                    statement.t(26, idWhere);
                }
                q_2.checkNotNullParameter(communityLocalType, "localType");
                String whereLocalTypeName = communityLocalType.name();
                if (whereLocalTypeName == null) {
                    statement.B(27);
                    return;
                } else {
                    statement.t(27, whereLocalTypeName);
                    return;
                }
        }
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // A row is only identified by the id and localType pair; the same id can exist
                // under several local types.
                return "DELETE FROM `communities` WHERE `id` = ? AND `localType` = ?";
            default:
                return "UPDATE OR ABORT `communities` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`modified` = ?,`publishDate` = ?,`name` = ?,`description` = ?,`usedLanguage` = ?,`defaultLanguage` = ?,`published` = ?,`categories` = ?,`imageUrls` = ?,`visibility` = ?,`membershipStatus` = ?,`communityIsPublic` = ?,`appNavigation` = ?,`topApps` = ?,`subscribed` = ?,`memberCount` = ?,`permissions` = ?,`localType` = ? WHERE `id` = ? AND `localType` = ?";
        }
    }

    @Override
    public final void g(h_2 statement, Object value) {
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
