package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.database.converter.MoshiConverters;
import com.quaranix.messenger.android.io.persistence.data.Community;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of CommunityQuery's query (LIMIT/OFFSET through Room's LimitOffsetDataSource,
 * invalidated by the tables given): each row is read into a Community in the columns that
 * CommunityLoader reads. kind is CommunityQuery's loader kind.
 */
public final class CommunityRowsSource extends LimitOffsetDataSource<Community> {
    public final CommunityQuery owner;
    public final int kind;

    public CommunityRowsSource(CommunityQuery owner, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String[] tables, int kind) {
        super(database, query, inTransaction, tables);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final List<Community> convertRows(Cursor cursor) {
        MoshiConverters converters = this.owner.owner.converters;
        List<Community> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new Community(
                    text(cursor, "id"), text(cursor, "slug"), text(cursor, "typeName"), number(cursor, "created"),
                    text(cursor, "displayNameInitials"), text(cursor, "displayName"), text(cursor, "color"),
                    number(cursor, "modified"), number(cursor, "publishDate"), text(cursor, "name"),
                    text(cursor, "description"), text(cursor, "usedLanguage"), text(cursor, "defaultLanguage"),
                    number(cursor, "published") == null ? null : number(cursor, "published") != 0L,
                    converters.parseCategories(text(cursor, "categories")), converters.parseImageUrls(text(cursor, "imageUrls")),
                    text(cursor, "visibility"), MoshiConverters.toMembershipStatus(text(cursor, "membershipStatus")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic")) != 0,
                    converters.parseAppNavigations(text(cursor, "appNavigation")), converters.parseApps(text(cursor, "topApps")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "subscribed")) != 0,
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "memberCount")),
                    converters.parsePermissions(text(cursor, "permissions")),
                    MoshiConverters.toCommunityLocalType(text(cursor, "localType"))));
        }
        return rows;
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
