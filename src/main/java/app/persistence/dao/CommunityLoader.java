/*
 * Runs a prepared Room query and maps its first row into a Community, for use as a Callable. Every
 * variant maps the cursor the same way. They differ only in when the query goes back to Room: the
 * default variant releases it at the end of each load, while variants 0 and 1 keep it for repeated
 * calls and release it from finalize. Column indexes are looked up by name before the row is read,
 * JSON-text columns are decoded through the owning DAO's converters, and the cursor is closed on
 * every exit path.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import app.database.converter.MoshiConverters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CommunityLoader implements Callable {
    /**
     * Sets the release policy: 0 and 1 release the query in finalize, and any other value releases
     * it right after the load.
     */
    public final int variant;
    /**
     * Supplies the database that the query runs against and the converters used to decode JSON
     * columns.
     */
    public final CommunityDao2 holder;
    /**
     * Already carries its bound arguments; this class only runs it and, depending on the variant,
     * releases it.
     */
    public final RoomSQLiteQuery query;

    public CommunityLoader(CommunityDao2 communityDao2, RoomSQLiteQuery query, int i) {
        // Only stores its arguments; no query runs until call.
        this.variant = i;
        this.holder = communityDao2;
        this.query = query;
    }

    /**
     * Returns the Community built from the first result row, or null when the query yields no
     * rows; rows after the first are never read.
     */
    public final Community loadCommunity() {
        int i = this.variant;
        Community community = null;
        // Declared outside the switch and starts null; it is overwritten only when the localType
        // column holds a value, so a NULL column reaches toCommunityLocalType as null.
        String localType = null;
        switch (i) {
            case 0: {
                RoomSQLiteQuery query = this.query;
                RoomDatabase roomDatabase = this.holder.database;
                MoshiConverters moshiConverters = this.holder.converters;
                // maybeCopy is false, so Room returns the live cursor instead of a copy, and no
                // cancellation signal is passed; the cursor must be closed, which the finally
                // block does.
                Cursor queryCursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
                    // column, so a query that does not select all 25 columns fails before any row
                    // is read, and the finally block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "typeName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "created");
                    int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayNameInitials");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayName");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "color");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "modified");
                    int publishDateIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "publishDate");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "description");
                    int usedLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "usedLanguage");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "defaultLanguage");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "published");
                    int categoriesIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "categories");
                    int imageUrlsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "imageUrls");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "visibility");
                    int membershipStatusIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "membershipStatus");
                    int communityIsPublicIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "communityIsPublic");
                    int appNavigationIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "appNavigation");
                    int topAppsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "topApps");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "subscribed");
                    int memberCountIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "memberCount");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "permissions");
                    int localTypeIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "localType");
                    // moveToFirst is false on an empty result; community then stays null and is
                    // returned as is.
                    if (queryCursor.moveToFirst()) {
                        // Each nullable column is checked with isNull first, so SQL NULL becomes
                        // Java null rather than whatever the typed getter would give.
                        String id = queryCursor.isNull(idIndex) ? null : queryCursor.getString(idIndex);
                        String slug = queryCursor.isNull(slugIndex) ? null : queryCursor.getString(slugIndex);
                        String typeName = queryCursor.isNull(typeNameIndex) ? null : queryCursor.getString(typeNameIndex);
                        // Timestamps are boxed Longs: a NULL created column yields null, while a
                        // stored 0 stays a real value of 0.
                        Long created = queryCursor.isNull(createdIndex) ? null : Long.valueOf(queryCursor.getLong(createdIndex));
                        String displayNameInitials = queryCursor.isNull(displayNameInitialsIndex) ? null : queryCursor.getString(displayNameInitialsIndex);
                        String displayName = queryCursor.isNull(displayNameIndex) ? null : queryCursor.getString(displayNameIndex);
                        String color = queryCursor.isNull(colorIndex) ? null : queryCursor.getString(colorIndex);
                        // modified and publishDate follow the same null rule as created.
                        Long modified = queryCursor.isNull(modifiedIndex) ? null : Long.valueOf(queryCursor.getLong(modifiedIndex));
                        Long publishDate = queryCursor.isNull(publishDateIndex) ? null : Long.valueOf(queryCursor.getLong(publishDateIndex));
                        String name = queryCursor.isNull(nameIndex) ? null : queryCursor.getString(nameIndex);
                        String description = queryCursor.isNull(descriptionIndex) ? null : queryCursor.getString(descriptionIndex);
                        String usedLanguage = queryCursor.isNull(usedLanguageIndex) ? null : queryCursor.getString(usedLanguageIndex);
                        String defaultLanguage = queryCursor.isNull(defaultLanguageIndex) ? null : queryCursor.getString(defaultLanguageIndex);
                        // published has three states: NULL gives null, 0 gives false, and any
                        // other integer, such as 1 or 2, gives true.
                        Integer publishedValue = queryCursor.isNull(publishedIndex) ? null : Integer.valueOf(queryCursor.getInt(publishedIndex));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        // JSON text columns are passed, possibly as null, to the DAO's converter
                        // instance, which returns the parsed list.
                        ArrayList categories = moshiConverters.parseCategories(queryCursor.isNull(categoriesIndex) ? null : queryCursor.getString(categoriesIndex));
                        // imageUrls is a single object rather than a list; parseImageUrls decodes
                        // its JSON text.
                        ImageUrls imageUrls = moshiConverters.parseImageUrls(queryCursor.isNull(imageUrlsIndex) ? null : queryCursor.getString(imageUrlsIndex));
                        String visibility = queryCursor.isNull(visibilityIndex) ? null : queryCursor.getString(visibilityIndex);
                        // The membership status text goes through a static converter, unlike the
                        // JSON columns, which use the instance converters.
                        MembershipStatus membershipStatus = MoshiConverters.toMembershipStatus(queryCursor.isNull(membershipStatusIndex) ? null : queryCursor.getString(membershipStatusIndex));
                        // communityIsPublic, subscribed and memberCount are read with getInt and
                        // no isNull check, so they have no null form; for the flags any nonzero
                        // value counts as true.
                        boolean communityIsPublic = queryCursor.getInt(communityIsPublicIndex) != 0;
                        ArrayList appNavigations = moshiConverters.parseAppNavigations(queryCursor.isNull(appNavigationIndex) ? null : queryCursor.getString(appNavigationIndex));
                        ArrayList topApps = moshiConverters.parseApps(queryCursor.isNull(topAppsIndex) ? null : queryCursor.getString(topAppsIndex));
                        // Example: subscribed stored as 1 gives true, stored as 0 gives false.
                        boolean subscribed = queryCursor.getInt(subscribedIndex) != 0;
                        int memberCount = queryCursor.getInt(memberCountIndex);
                        // Permissions are stored as JSON text and decoded into a
                        // PermissionsResponse.
                        PermissionsResponse permissions = moshiConverters.parsePermissions(queryCursor.isNull(permissionsIndex) ? null : queryCursor.getString(permissionsIndex));
                        if (!queryCursor.isNull(localTypeIndex)) {
                            localType = queryCursor.getString(localTypeIndex);
                        }
                        CommunityLocalType communityLocalType = MoshiConverters.toCommunityLocalType(localType);
                        // The 25 values are passed in the order the columns are looked up;
                        // Community's constructor is positional, so reordering either side
                        // silently swaps fields of the same type.
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls, visibility, membershipStatus, communityIsPublic, appNavigations, topApps, subscribed, memberCount, permissions, communityLocalType);
                    }
                    // Returned from inside try, so the cursor is closed after the value is built
                    // but before the caller receives it.
                    return community;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a
                    // converter throws; this variant does not release the query here.
                    queryCursor.close();
                }
            }
            // Same mapping as variant 0; the query survives this call and is released only from
            // finalize, so the loader can run again.
            case 1: {
                RoomSQLiteQuery query = this.query;
                RoomDatabase roomDatabase = this.holder.database;
                MoshiConverters moshiConverters = this.holder.converters;
                // Each call opens a new cursor over the same bound query, which is what lets this
                // variant run repeatedly.
                Cursor queryCursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "typeName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "created");
                    int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayNameInitials");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayName");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "color");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "modified");
                    int publishDateIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "publishDate");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "description");
                    int usedLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "usedLanguage");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "defaultLanguage");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "published");
                    int categoriesIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "categories");
                    int imageUrlsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "imageUrls");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "visibility");
                    int membershipStatusIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "membershipStatus");
                    int communityIsPublicIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "communityIsPublic");
                    int appNavigationIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "appNavigation");
                    int topAppsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "topApps");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "subscribed");
                    int memberCountIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "memberCount");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "permissions");
                    int localTypeIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "localType");
                    // As in variant 0, any row after the first is ignored, so a query meant to
                    // return one community should match at most one row.
                    if (queryCursor.moveToFirst()) {
                        String id = queryCursor.isNull(idIndex) ? null : queryCursor.getString(idIndex);
                        String slug = queryCursor.isNull(slugIndex) ? null : queryCursor.getString(slugIndex);
                        String typeName = queryCursor.isNull(typeNameIndex) ? null : queryCursor.getString(typeNameIndex);
                        // Example: a row with created NULL and modified 42 gives created null and
                        // modified 42L.
                        Long created = queryCursor.isNull(createdIndex) ? null : Long.valueOf(queryCursor.getLong(createdIndex));
                        String displayNameInitials = queryCursor.isNull(displayNameInitialsIndex) ? null : queryCursor.getString(displayNameInitialsIndex);
                        String displayName = queryCursor.isNull(displayNameIndex) ? null : queryCursor.getString(displayNameIndex);
                        String color = queryCursor.isNull(colorIndex) ? null : queryCursor.getString(colorIndex);
                        Long modified = queryCursor.isNull(modifiedIndex) ? null : Long.valueOf(queryCursor.getLong(modifiedIndex));
                        Long publishDate = queryCursor.isNull(publishDateIndex) ? null : Long.valueOf(queryCursor.getLong(publishDateIndex));
                        String name = queryCursor.isNull(nameIndex) ? null : queryCursor.getString(nameIndex);
                        String description = queryCursor.isNull(descriptionIndex) ? null : queryCursor.getString(descriptionIndex);
                        String usedLanguage = queryCursor.isNull(usedLanguageIndex) ? null : queryCursor.getString(usedLanguageIndex);
                        String defaultLanguage = queryCursor.isNull(defaultLanguageIndex) ? null : queryCursor.getString(defaultLanguageIndex);
                        Integer publishedValue = queryCursor.isNull(publishedIndex) ? null : Integer.valueOf(queryCursor.getInt(publishedIndex));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        ArrayList categories = moshiConverters.parseCategories(queryCursor.isNull(categoriesIndex) ? null : queryCursor.getString(categoriesIndex));
                        ImageUrls imageUrls = moshiConverters.parseImageUrls(queryCursor.isNull(imageUrlsIndex) ? null : queryCursor.getString(imageUrlsIndex));
                        String visibility = queryCursor.isNull(visibilityIndex) ? null : queryCursor.getString(visibilityIndex);
                        MembershipStatus membershipStatus = MoshiConverters.toMembershipStatus(queryCursor.isNull(membershipStatusIndex) ? null : queryCursor.getString(membershipStatusIndex));
                        boolean communityIsPublic = queryCursor.getInt(communityIsPublicIndex) != 0;
                        ArrayList appNavigations = moshiConverters.parseAppNavigations(queryCursor.isNull(appNavigationIndex) ? null : queryCursor.getString(appNavigationIndex));
                        ArrayList topApps = moshiConverters.parseApps(queryCursor.isNull(topAppsIndex) ? null : queryCursor.getString(topAppsIndex));
                        boolean subscribed = queryCursor.getInt(subscribedIndex) != 0;
                        int memberCount = queryCursor.getInt(memberCountIndex);
                        PermissionsResponse permissions = moshiConverters.parsePermissions(queryCursor.isNull(permissionsIndex) ? null : queryCursor.getString(permissionsIndex));
                        if (!queryCursor.isNull(localTypeIndex)) {
                            localType = queryCursor.getString(localTypeIndex);
                        }
                        CommunityLocalType communityLocalType = MoshiConverters.toCommunityLocalType(localType);
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls, visibility, membershipStatus, communityIsPublic, appNavigations, topApps, subscribed, memberCount, permissions, communityLocalType);
                    }
                    return community;
                } finally {
                    // Only the cursor is closed; releasing the query here would break a later call
                    // of the same loader.
                    queryCursor.close();
                }
            }
            // Any variant other than 0 or 1 lands here and is single-use, because the query is
            // released at the end of this load.
            default: {
                RoomSQLiteQuery query = this.query;
                RoomDatabase roomDatabase = this.holder.database;
                MoshiConverters moshiConverters = this.holder.converters;
                Cursor queryCursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // The index lookups repeat on every load, but only once per call, since only
                    // one row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "typeName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "created");
                    int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayNameInitials");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "displayName");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "color");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "modified");
                    int publishDateIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "publishDate");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "description");
                    int usedLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "usedLanguage");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "defaultLanguage");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "published");
                    int categoriesIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "categories");
                    int imageUrlsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "imageUrls");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "visibility");
                    int membershipStatusIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "membershipStatus");
                    int communityIsPublicIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "communityIsPublic");
                    int appNavigationIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "appNavigation");
                    int topAppsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "topApps");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "subscribed");
                    int memberCountIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "memberCount");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "permissions");
                    int localTypeIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "localType");
                    if (queryCursor.moveToFirst()) {
                        String id = queryCursor.isNull(idIndex) ? null : queryCursor.getString(idIndex);
                        String slug = queryCursor.isNull(slugIndex) ? null : queryCursor.getString(slugIndex);
                        String typeName = queryCursor.isNull(typeNameIndex) ? null : queryCursor.getString(typeNameIndex);
                        Long created = queryCursor.isNull(createdIndex) ? null : Long.valueOf(queryCursor.getLong(createdIndex));
                        String displayNameInitials = queryCursor.isNull(displayNameInitialsIndex) ? null : queryCursor.getString(displayNameInitialsIndex);
                        String displayName = queryCursor.isNull(displayNameIndex) ? null : queryCursor.getString(displayNameIndex);
                        String color = queryCursor.isNull(colorIndex) ? null : queryCursor.getString(colorIndex);
                        Long modified = queryCursor.isNull(modifiedIndex) ? null : Long.valueOf(queryCursor.getLong(modifiedIndex));
                        Long publishDate = queryCursor.isNull(publishDateIndex) ? null : Long.valueOf(queryCursor.getLong(publishDateIndex));
                        String name = queryCursor.isNull(nameIndex) ? null : queryCursor.getString(nameIndex);
                        String description = queryCursor.isNull(descriptionIndex) ? null : queryCursor.getString(descriptionIndex);
                        String usedLanguage = queryCursor.isNull(usedLanguageIndex) ? null : queryCursor.getString(usedLanguageIndex);
                        String defaultLanguage = queryCursor.isNull(defaultLanguageIndex) ? null : queryCursor.getString(defaultLanguageIndex);
                        Integer publishedValue = queryCursor.isNull(publishedIndex) ? null : Integer.valueOf(queryCursor.getInt(publishedIndex));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        ArrayList categories = moshiConverters.parseCategories(queryCursor.isNull(categoriesIndex) ? null : queryCursor.getString(categoriesIndex));
                        ImageUrls imageUrls = moshiConverters.parseImageUrls(queryCursor.isNull(imageUrlsIndex) ? null : queryCursor.getString(imageUrlsIndex));
                        String visibility = queryCursor.isNull(visibilityIndex) ? null : queryCursor.getString(visibilityIndex);
                        MembershipStatus membershipStatus = MoshiConverters.toMembershipStatus(queryCursor.isNull(membershipStatusIndex) ? null : queryCursor.getString(membershipStatusIndex));
                        boolean communityIsPublic = queryCursor.getInt(communityIsPublicIndex) != 0;
                        ArrayList appNavigations = moshiConverters.parseAppNavigations(queryCursor.isNull(appNavigationIndex) ? null : queryCursor.getString(appNavigationIndex));
                        ArrayList topApps = moshiConverters.parseApps(queryCursor.isNull(topAppsIndex) ? null : queryCursor.getString(topAppsIndex));
                        boolean subscribed = queryCursor.getInt(subscribedIndex) != 0;
                        int memberCount = queryCursor.getInt(memberCountIndex);
                        PermissionsResponse permissions = moshiConverters.parsePermissions(queryCursor.isNull(permissionsIndex) ? null : queryCursor.getString(permissionsIndex));
                        if (!queryCursor.isNull(localTypeIndex)) {
                            localType = queryCursor.getString(localTypeIndex);
                        }
                        CommunityLocalType communityLocalType = MoshiConverters.toCommunityLocalType(localType);
                        // Construction is identical in all three variants, so a change to
                        // Community's constructor must be made in every copy.
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls, visibility, membershipStatus, communityIsPublic, appNavigations, topApps, subscribed, memberCount, permissions, communityLocalType);
                    }
                    // Returned before the finally block runs, so the query is released only after
                    // the Community object has been built.
                    return community;
                } finally {
                    queryCursor.close();
                    // Hands the query back to Room after the cursor is closed; the loader must not
                    // be called again, and finalize must not release the query a second time.
                    query.release();
                }
            }
        }
    }

    /**
     * All variants load the same way; the variant matters only for query release, which
     * loadCommunity and finalize handle.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return loadCommunity();
            case 1:
                return loadCommunity();
            default:
                return loadCommunity();
        }
    }

    /**
     * Runs when the garbage collector reclaims the loader and gives variants 0 and 1 a single
     * release of the query they kept across calls.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            // The default variant already released its query after loading, so it only defers to
            // Object's finalize.
            default:
                super.finalize();
                return;
        }
    }
}
