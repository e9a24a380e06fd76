/*
 * Binds a Page to one of two Room statements on the page table, chosen by the variant given at
 * construction. Variant 0 deletes the row keyed by id and localType, and any other value
 * overwrites all 27 columns of that row. Room calls createQuery for the SQL and bind for each
 * entity. bind forwards to bindPage, which must fill the placeholders in exactly the order that
 * createQuery lists the columns. Structured fields are turned into strings through the converters
 * of the owning PageDao.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.persistence.data.Page;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PageWriter extends EntityDeletionOrUpdateAdapter {

    /**
     * Set once; createQuery and bindPage both switch on it, so the SQL and the placeholder layout
     * always match.
     */
    public final int variant;
    /**
     * Supplies the converters object that the update variant uses to serialize categories, image
     * URLs, navigation, apps and permissions.
     */
    public final PageDao pageDao;

    public PageWriter(PageDao pageDao, RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.variant = i;
        this.pageDao = pageDao;
    }

    /**
     * Each absent nullable value is bound as SQL NULL, so every placeholder gets a value; the
     * delete variant binds only the two key positions.
     */
    public final void bindPage(SupportSQLiteStatement sqliteStatement, Page page) {
        switch (this.variant) {
            case 0: {
                String str = page.pageId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                // localType is stored as the name of its enum constant, so this text matches what
                // the update writes at position 27 and matches against at position 29.
                Page.Companion.PageLocalType pageLocalType = page.localType;
                String strFromLocalPageType = pageLocalType.name();
                if (strFromLocalPageType == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, strFromLocalPageType);
                }
                return;
            }
            default: {
                String str2 = page.pageId;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                String str3 = page.slug;
                if (str3 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str3);
                }
                String str4 = page.typeName;
                if (str4 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str4);
                }
                // Timestamps and counts are bound as longs when present; created, modified,
                // publishDate and userSubscriptionsCount all follow the same null rule.
                Long l = page.created;
                if (l == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, l);
                }
                String str5 = page.displayNameInitials;
                if (str5 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str5);
                }
                String str6 = page.displayName;
                if (str6 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str6);
                }
                String str7 = page.color;
                if (str7 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str7);
                }
                Long l2 = page.modified;
                if (l2 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, l2);
                }
                Long l3 = page.publishDate;
                if (l3 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, l3);
                }
                String str8 = page.name;
                if (str8 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, str8);
                }
                String str9 = page.description;
                if (str9 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, str9);
                }
                String str10 = page.usedLanguage;
                if (str10 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, str10);
                }
                String str11 = page.defaultLanguage;
                if (str11 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, str11);
                }
                // published is a nullable Boolean and becomes 1, 0 or NULL, while the primitive
                // flags at positions 20, 23 and 24 are always bound as 1 or 0.
                Boolean bool = page.published;
                Integer numValueOf2 = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (numValueOf2 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, numValueOf2.intValue());
                }
                // Categories are serialized through the dao's converters, and a null result binds
                // NULL.
                String strSerializeCategories = this.pageDao.converters.serializeCategories(page.categories);
                if (strSerializeCategories == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, strSerializeCategories);
                }
                // This same converters instance also serves positions 16, 21, 22 and 26.
                MoshiConverters converters = this.pageDao.converters;
                sqliteStatement.bindString(16, converters.serializeImageUrls(page.imageUrls));
                String str12 = page.visibility;
                if (str12 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, str12);
                }
                String str13 = page.autoSubscribeType;
                if (str13 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str13);
                }
                Long l4 = page.userSubscriptionsCount;
                if (l4 == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindLong(19, l4);
                }
                sqliteStatement.bindLong(20, page.pageIsPublic ? 1L : 0L);
                String strSerializeAppNavigations = converters.serializeAppNavigations(page.appNavigation);
                if (strSerializeAppNavigations == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, strSerializeAppNavigations);
                }
                String strSerializeAppResponses = converters.serializeApps(page.topApps);
                if (strSerializeAppResponses == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, strSerializeAppResponses);
                }
                sqliteStatement.bindLong(23, page.subscribed ? 1L : 0L);
                sqliteStatement.bindLong(24, page.autoSubscribe ? 1L : 0L);
                // Admin ids are stored as one comma-joined string, built by a static helper rather
                // than by the converters instance.
                String strJoinWithComma = MoshiConverters.joinWithComma(page.adminIds);
                if (strJoinWithComma == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, strJoinWithComma);
                }
                // Position 26 holds the serialized permissions.
                String strSerializeTeaserMedia = converters.serializePermissions(page.permissions);
                if (strSerializeTeaserMedia == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, strSerializeTeaserMedia);
                }
                // Position 27 writes localType back, then positions 28 and 29 repeat pageId and
                // localType as the WHERE key. For a page "p1" of type X, p1 is bound at positions
                // 1 and 28, and X's name at positions 27 and 29.
                Page.Companion.PageLocalType pageLocalType2 = page.localType;
                String strFromLocalPageType2 = pageLocalType2.name();
                if (strFromLocalPageType2 == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, strFromLocalPageType2);
                }
                String str14 = page.pageId;
                if (str14 == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, str14);
                }
                // Reuses the enum read for position 27 rather than reading page.localType again.
                String strFromLocalPageType3 = pageLocalType2.name();
                if (strFromLocalPageType3 == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindString(29, strFromLocalPageType3);
                }
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // Only 0 selects the delete; every other variant, not just 1, selects the update.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `page` WHERE `id` = ? AND `localType` = ?";
            default:
                return "UPDATE OR ABORT `page` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`modified` = ?,`publishDate` = ?,`name` = ?,`description` = ?,`usedLanguage` = ?,`defaultLanguage` = ?,`published` = ?,`categories` = ?,`imageUrls` = ?,`visibility` = ?,`autoSubscribeType` = ?,`userSubscriptionsCount` = ?,`pageIsPublic` = ?,`appNavigation` = ?,`topApps` = ?,`subscribed` = ?,`autoSubscribe` = ?,`adminIds` = ?,`permissions` = ?,`localType` = ? WHERE `id` = ? AND `localType` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Both branches call bindPage, which switches on the variant itself; obj must be a Page or
        // the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                bindPage(sqliteStatement, (Page) obj);
                return;
            default:
                bindPage(sqliteStatement, (Page) obj);
                return;
        }
    }
}
