package app.persistence.dao;

import app.database.converter.MoshiConverters;
import av.a_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Page;
import h8.h_2;

/**
 * Variant 0 deletes a page by id and localType; any other value overwrites all 27 columns of the
 * matching page.
 */
public final class PageWriter extends a_2 {

    public final int variant;
    public final PageDao pageDao;

    public PageWriter(PageDao pageDao, CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase, 0);
        this.variant = i;
        this.pageDao = pageDao;
    }

    public final void bindPage(h_2 sqliteStatement, Page page) {
        switch (this.variant) {
            case 0: {
                String str = page.pageId;
                if (str == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str);
                }
                Page.Companion.PageLocalType pageLocalType = page.localType;
                // localType is dereferenced directly, so a null localType throws here instead of
                // binding NULL.
                String strFromLocalPageType = pageLocalType.name();
                if (strFromLocalPageType == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, strFromLocalPageType);
                }
                return;
            }
            default: {
                String str2 = page.pageId;
                if (str2 == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str2);
                }
                String str3 = page.slug;
                if (str3 == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, str3);
                }
                String str4 = page.typeName;
                if (str4 == null) {
                    sqliteStatement.B(3);
                } else {
                    sqliteStatement.t(3, str4);
                }
                Long l = page.created;
                if (l == null) {
                    sqliteStatement.B(4);
                } else {
                    sqliteStatement.W(4, l);
                }
                String str5 = page.displayNameInitials;
                if (str5 == null) {
                    sqliteStatement.B(5);
                } else {
                    sqliteStatement.t(5, str5);
                }
                String str6 = page.displayName;
                if (str6 == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.t(6, str6);
                }
                String str7 = page.color;
                if (str7 == null) {
                    sqliteStatement.B(7);
                } else {
                    sqliteStatement.t(7, str7);
                }
                Long l2 = page.modified;
                if (l2 == null) {
                    sqliteStatement.B(8);
                } else {
                    sqliteStatement.W(8, l2);
                }
                Long l3 = page.publishDate;
                if (l3 == null) {
                    sqliteStatement.B(9);
                } else {
                    sqliteStatement.W(9, l3);
                }
                String str8 = page.name;
                if (str8 == null) {
                    sqliteStatement.B(10);
                } else {
                    sqliteStatement.t(10, str8);
                }
                String str9 = page.description;
                if (str9 == null) {
                    sqliteStatement.B(11);
                } else {
                    sqliteStatement.t(11, str9);
                }
                String str10 = page.usedLanguage;
                if (str10 == null) {
                    sqliteStatement.B(12);
                } else {
                    sqliteStatement.t(12, str10);
                }
                String str11 = page.defaultLanguage;
                if (str11 == null) {
                    sqliteStatement.B(13);
                } else {
                    sqliteStatement.t(13, str11);
                }
                Boolean bool = page.published;
                Integer numValueOf2 = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (numValueOf2 == null) {
                    sqliteStatement.B(14);
                } else {
                    sqliteStatement.W(14, numValueOf2.intValue());
                }
                String strSerializeCategories = this.pageDao.converters.serializeCategories(page.categories);
                if (strSerializeCategories == null) {
                    sqliteStatement.B(15);
                } else {
                    sqliteStatement.t(15, strSerializeCategories);
                }
                MoshiConverters converters = this.pageDao.converters;
                // This is the only nullable-looking field bound without a null check; a null
                // result from serializeImageUrls would not be bound as NULL like the others.
                sqliteStatement.t(16, converters.serializeImageUrls(page.imageUrls));
                String str12 = page.visibility;
                if (str12 == null) {
                    sqliteStatement.B(17);
                } else {
                    sqliteStatement.t(17, str12);
                }
                String str13 = page.autoSubscribeType;
                if (str13 == null) {
                    sqliteStatement.B(18);
                } else {
                    sqliteStatement.t(18, str13);
                }
                Long l4 = page.userSubscriptionsCount;
                if (l4 == null) {
                    sqliteStatement.B(19);
                } else {
                    sqliteStatement.W(19, l4);
                }
                // Primitive booleans are always bound as 1 or 0, never NULL.
                sqliteStatement.W(20, page.pageIsPublic ? 1L : 0L);
                String strSerializeAppNavigations = converters.serializeAppNavigations(page.appNavigation);
                if (strSerializeAppNavigations == null) {
                    sqliteStatement.B(21);
                } else {
                    sqliteStatement.t(21, strSerializeAppNavigations);
                }
                String strSerializeAppResponses = converters.serializeAppResponses(page.topApps);
                if (strSerializeAppResponses == null) {
                    sqliteStatement.B(22);
                } else {
                    sqliteStatement.t(22, strSerializeAppResponses);
                }
                sqliteStatement.W(23, page.subscribed ? 1L : 0L);
                sqliteStatement.W(24, page.autoSubscribe ? 1L : 0L);
                String strJoinWithComma = MoshiConverters.joinWithComma(page.adminIds);
                if (strJoinWithComma == null) {
                    sqliteStatement.B(25);
                } else {
                    sqliteStatement.t(25, strJoinWithComma);
                }
                String strSerializeTeaserMedia = converters.serializeTeaserMedia(page.permissions);
                if (strSerializeTeaserMedia == null) {
                    sqliteStatement.B(26);
                } else {
                    sqliteStatement.t(26, strSerializeTeaserMedia);
                }
                Page.Companion.PageLocalType pageLocalType2 = page.localType;
                String strFromLocalPageType2 = pageLocalType2.name();
                if (strFromLocalPageType2 == null) {
                    sqliteStatement.B(27);
                } else {
                    sqliteStatement.t(27, strFromLocalPageType2);
                }
                // Positions 28 and 29 are the WHERE keys. They repeat the pageId and localType
                // bound in positions 1 and 27, so the update only matches the row it rewrites.
                String str14 = page.pageId;
                if (str14 == null) {
                    sqliteStatement.B(28);
                } else {
                    sqliteStatement.t(28, str14);
                }
                String strFromLocalPageType3 = pageLocalType2.name();
                if (strFromLocalPageType3 == null) {
                    sqliteStatement.B(29);
                } else {
                    sqliteStatement.t(29, strFromLocalPageType3);
                }
                return;
            }
        }
    }

    @Override
    public final String d() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `page` WHERE `id` = ? AND `localType` = ?";
            default:
                // Placeholder order must match the binding order in bindPage: 27 SET values, then
                // id and localType for the WHERE clause.
                return "UPDATE OR ABORT `page` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`modified` = ?,`publishDate` = ?,`name` = ?,`description` = ?,`usedLanguage` = ?,`defaultLanguage` = ?,`published` = ?,`categories` = ?,`imageUrls` = ?,`visibility` = ?,`autoSubscribeType` = ?,`userSubscriptionsCount` = ?,`pageIsPublic` = ?,`appNavigation` = ?,`topApps` = ?,`subscribed` = ?,`autoSubscribe` = ?,`adminIds` = ?,`permissions` = ?,`localType` = ? WHERE `id` = ? AND `localType` = ?";
        }
    }

    @Override
    public final void g(h_2 sqliteStatement, Object obj) {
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
