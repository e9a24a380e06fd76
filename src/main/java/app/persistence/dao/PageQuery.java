/*
 * Runs a prepared Room query for the pages table and maps the first result row into a Page, or
 * returns null when there are no rows. call does the work by way of queryPage, so the query can be
 * submitted to an executor or any caller that takes a Callable. The PageDao supplies both the
 * database and the MoshiConverters that turn JSON and enum text columns back into objects. The
 * classId chosen at construction decides only when the RoomSQLiteQuery is released: variant 0
 * keeps it until finalize, and any other value releases it as soon as one query has run.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.database.converter.MoshiConverters;


import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * As a Callable it returns the result of one query per call. The raw return type is Object, and it
 * is a Page or null.
 */
public final class PageQuery implements Callable {
    /**
     * Picks the release behaviour. 0 keeps the statement alive across calls, and any other value
     * frees it after the first query, so a nonzero instance must not be called twice.
     */
    public final int classId;
    /**
     * Gives access to both the RoomDatabase to query and the converters for the encoded columns.
     */
    public final PageDao pageDao;
    /**
     * Holds the SQL together with its bound arguments. It must stay unreleased for as long as call
     * may still run.
     */
    public final RoomSQLiteQuery statement;

    public PageQuery(PageDao pageDao, RoomSQLiteQuery sqlQuery, int i) {
        this.classId = i;
        this.pageDao = pageDao;
        this.statement = sqlQuery;
    }

    /**
     * For variant 0 this is the only place the statement is returned, so its lifetime follows this
     * object's. Other variants have already released it in queryPage and only defer to the
     * superclass.
     */
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.classId) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Both branches run the same mapping. The difference between variants lies only in how
     * queryPage cleans up.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.classId) {
            case 0:
                return queryPage();
            default:
                return queryPage();
        }
    }

    /**
     * z, z2 and z3 are declared once here because both branches reuse them for the three non-null
     * integer flags.
     */
    public final Page queryPage() {
        Boolean bool;
        Boolean bool2;
        boolean z;
        boolean z2;
        boolean z3;
        switch (this.classId) {
            case 0:
                RoomDatabase roomDatabase = this.pageDao.database;
                MoshiConverters moshiConverters = this.pageDao.converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                // The false argument asks DBUtil not to copy the cursor into memory, so it stays
                // open over the database until closed below. The null means no cancellation signal
                // is used.
                Cursor sqlQuery2 = DBUtil.query(roomDatabase, sqlQuery, false, null);
                try {
                    // Columns are looked up by name rather than fixed position, so column order in
                    // the query does not matter. A missing column throws at once instead of
                    // reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "slug");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "typeName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "created");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "displayNameInitials");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "displayName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "modified");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "publishDate");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "name");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "description");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "usedLanguage");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "defaultLanguage");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "published");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "categories");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "imageUrls");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "visibility");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "autoSubscribeType");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "userSubscriptionsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "pageIsPublic");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "appNavigation");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "topApps");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "subscribed");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "autoSubscribe");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "adminIds");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "permissions");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(sqlQuery2, "localType");
                    // Stays null when the query matches nothing, and that null is what call
                    // returns.
                    Page page = null;
                    // Only the first row is read, and any further rows are ignored.
                    if (sqlQuery2.moveToFirst()) {
                        String string = sqlQuery2.isNull(columnIndexOrThrow) ? null : sqlQuery2.getString(columnIndexOrThrow);
                        String string2 = sqlQuery2.isNull(columnIndexOrThrow2) ? null : sqlQuery2.getString(columnIndexOrThrow2);
                        String string3 = sqlQuery2.isNull(columnIndexOrThrow3) ? null : sqlQuery2.getString(columnIndexOrThrow3);
                        // Nullable numeric columns are boxed so that SQL NULL survives as Java
                        // null instead of turning into 0.
                        Long valueOf = sqlQuery2.isNull(columnIndexOrThrow4) ? null : Long.valueOf(sqlQuery2.getLong(columnIndexOrThrow4));
                        String string4 = sqlQuery2.isNull(columnIndexOrThrow5) ? null : sqlQuery2.getString(columnIndexOrThrow5);
                        String string5 = sqlQuery2.isNull(columnIndexOrThrow6) ? null : sqlQuery2.getString(columnIndexOrThrow6);
                        String string6 = sqlQuery2.isNull(columnIndexOrThrow7) ? null : sqlQuery2.getString(columnIndexOrThrow7);
                        Long valueOf2 = sqlQuery2.isNull(columnIndexOrThrow8) ? null : Long.valueOf(sqlQuery2.getLong(columnIndexOrThrow8));
                        Long valueOf3 = sqlQuery2.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sqlQuery2.getLong(columnIndexOrThrow9));
                        String string7 = sqlQuery2.isNull(columnIndexOrThrow10) ? null : sqlQuery2.getString(columnIndexOrThrow10);
                        String string8 = sqlQuery2.isNull(columnIndexOrThrow11) ? null : sqlQuery2.getString(columnIndexOrThrow11);
                        String string9 = sqlQuery2.isNull(columnIndexOrThrow12) ? null : sqlQuery2.getString(columnIndexOrThrow12);
                        String string10 = sqlQuery2.isNull(columnIndexOrThrow13) ? null : sqlQuery2.getString(columnIndexOrThrow13);
                        // published is stored as an integer and becomes a three-state Boolean:
                        // NULL gives null, 0 gives false, and any other value, for example 1 or 5,
                        // gives true.
                        Integer valueOf4 = sqlQuery2.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(sqlQuery2.getInt(columnIndexOrThrow14));
                        if (valueOf4 == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(valueOf4.intValue() != 0);
                        }
                        // JSON-encoded columns pass their raw text, or null for SQL NULL, to the
                        // converters, which build the object or list.
                        ArrayList parseCategories = moshiConverters.parseCategories(sqlQuery2.isNull(columnIndexOrThrow15) ? null : sqlQuery2.getString(columnIndexOrThrow15));
                        ImageUrls parseImageUrls = moshiConverters.parseImageUrls(sqlQuery2.isNull(columnIndexOrThrow16) ? null : sqlQuery2.getString(columnIndexOrThrow16));
                        String string11 = sqlQuery2.isNull(columnIndexOrThrow17) ? null : sqlQuery2.getString(columnIndexOrThrow17);
                        String string12 = sqlQuery2.isNull(columnIndexOrThrow18) ? null : sqlQuery2.getString(columnIndexOrThrow18);
                        Long valueOf5 = sqlQuery2.isNull(columnIndexOrThrow19) ? null : Long.valueOf(sqlQuery2.getLong(columnIndexOrThrow19));
                        // pageIsPublic, like subscribed and autoSubscribe below, is read with
                        // getInt and no isNull check, so it maps straight to a primitive boolean
                        // where nonzero means true.
                        if (sqlQuery2.getInt(columnIndexOrThrow20) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        ArrayList parseAppNavigations = moshiConverters.parseAppNavigations(sqlQuery2.isNull(columnIndexOrThrow21) ? null : sqlQuery2.getString(columnIndexOrThrow21));
                        ArrayList parseAppResponses = moshiConverters.parseApps(sqlQuery2.isNull(columnIndexOrThrow22) ? null : sqlQuery2.getString(columnIndexOrThrow22));
                        if (sqlQuery2.getInt(columnIndexOrThrow23) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (sqlQuery2.getInt(columnIndexOrThrow24) != 0) {
                            z3 = true;
                        } else {
                            z3 = false;
                        }
                        // adminIds is one comma-separated text column, split into a list by a
                        // static helper rather than parsed as JSON.
                        List splitByComma = MoshiConverters.splitByComma(sqlQuery2.isNull(columnIndexOrThrow25) ? null : sqlQuery2.getString(columnIndexOrThrow25));
                        PermissionsResponse parsePermissions = moshiConverters.parsePermissions(sqlQuery2.isNull(columnIndexOrThrow26) ? null : sqlQuery2.getString(columnIndexOrThrow26));
                        // ALL is the fallback whenever localType is NULL or does not name an enum
                        // constant.
                        Page.Companion.PageLocalType pageLocalType = PageLocalType.ALL;
                        String string13 = sqlQuery2.isNull(columnIndexOrThrow27) ? null : sqlQuery2.getString(columnIndexOrThrow27);
                        if (string13 != null) {
                            // Enum.valueOf throws for a name that matches no constant. For
                            // example, stored text "FOO" ends up as ALL instead of failing the
                            // whole read.
                            try {
                                pageLocalType = PageLocalType.valueOf(string13);
                            } catch (Exception e) {
                                pageLocalType = PageLocalType.ALL;
                            }
                            if (pageLocalType == null) {
                                pageLocalType = PageLocalType.ALL;
                            }
                        }
                        // The arguments are positional and must follow Page's constructor order,
                        // 27 values, with each value taken from the column of the same name.
                        page = new Page(string, string2, string3, valueOf, string4, string5, string6, valueOf2, valueOf3, string7, string8, string9, string10, bool, parseCategories, parseImageUrls, string11, string12, valueOf5, z, parseAppNavigations, parseAppResponses, z2, z3, splitByComma, parsePermissions, pageLocalType);
                    }
                    // The return sits inside try, so the finally block still closes the cursor
                    // afterwards, also when a converter or column lookup throws.
                    return page;
                } finally {
                    // Only the cursor is closed here. The statement stays held for later calls,
                    // and finalize releases it.
                    sqlQuery2.close();
                }
            // This variant maps columns exactly as above. The only change is that its finally
            // block also releases the statement.
            default:
                RoomDatabase roomDatabase2 = this.pageDao.database;
                MoshiConverters moshiConverters2 = this.pageDao.converters;
                RoomSQLiteQuery sqlQuery3 = this.statement;
                // Same query path as variant 0, using the same dao database, converters and
                // statement fields.
                Cursor sqlQuery4 = DBUtil.query(roomDatabase2, sqlQuery3, false, null);
                try {
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "id");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "slug");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "typeName");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "created");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "displayNameInitials");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "displayName");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "color");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "modified");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "publishDate");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "name");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "description");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "usedLanguage");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "defaultLanguage");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "published");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "categories");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "imageUrls");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "visibility");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "autoSubscribeType");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "userSubscriptionsCount");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "pageIsPublic");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "appNavigation");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "topApps");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "subscribed");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "autoSubscribe");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "adminIds");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "permissions");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(sqlQuery4, "localType");
                    Page page2 = null;
                    // An empty result leaves page2 null, the same as in the first variant.
                    if (sqlQuery4.moveToFirst()) {
                        String string14 = sqlQuery4.isNull(columnIndexOrThrow28) ? null : sqlQuery4.getString(columnIndexOrThrow28);
                        String string15 = sqlQuery4.isNull(columnIndexOrThrow29) ? null : sqlQuery4.getString(columnIndexOrThrow29);
                        String string16 = sqlQuery4.isNull(columnIndexOrThrow30) ? null : sqlQuery4.getString(columnIndexOrThrow30);
                        Long valueOf6 = sqlQuery4.isNull(columnIndexOrThrow31) ? null : Long.valueOf(sqlQuery4.getLong(columnIndexOrThrow31));
                        String string17 = sqlQuery4.isNull(columnIndexOrThrow32) ? null : sqlQuery4.getString(columnIndexOrThrow32);
                        String string18 = sqlQuery4.isNull(columnIndexOrThrow33) ? null : sqlQuery4.getString(columnIndexOrThrow33);
                        String string19 = sqlQuery4.isNull(columnIndexOrThrow34) ? null : sqlQuery4.getString(columnIndexOrThrow34);
                        Long valueOf7 = sqlQuery4.isNull(columnIndexOrThrow35) ? null : Long.valueOf(sqlQuery4.getLong(columnIndexOrThrow35));
                        Long valueOf8 = sqlQuery4.isNull(columnIndexOrThrow36) ? null : Long.valueOf(sqlQuery4.getLong(columnIndexOrThrow36));
                        String string20 = sqlQuery4.isNull(columnIndexOrThrow37) ? null : sqlQuery4.getString(columnIndexOrThrow37);
                        String string21 = sqlQuery4.isNull(columnIndexOrThrow38) ? null : sqlQuery4.getString(columnIndexOrThrow38);
                        String string22 = sqlQuery4.isNull(columnIndexOrThrow39) ? null : sqlQuery4.getString(columnIndexOrThrow39);
                        String string23 = sqlQuery4.isNull(columnIndexOrThrow40) ? null : sqlQuery4.getString(columnIndexOrThrow40);
                        // This is the same three-state mapping as for published above: NULL gives
                        // null and nonzero gives true.
                        Integer valueOf9 = sqlQuery4.isNull(columnIndexOrThrow41) ? null : Integer.valueOf(sqlQuery4.getInt(columnIndexOrThrow41));
                        if (valueOf9 == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(valueOf9.intValue() != 0);
                        }
                        ArrayList parseCategories2 = moshiConverters2.parseCategories(sqlQuery4.isNull(columnIndexOrThrow42) ? null : sqlQuery4.getString(columnIndexOrThrow42));
                        ImageUrls parseImageUrls2 = moshiConverters2.parseImageUrls(sqlQuery4.isNull(columnIndexOrThrow43) ? null : sqlQuery4.getString(columnIndexOrThrow43));
                        String string24 = sqlQuery4.isNull(columnIndexOrThrow44) ? null : sqlQuery4.getString(columnIndexOrThrow44);
                        String string25 = sqlQuery4.isNull(columnIndexOrThrow45) ? null : sqlQuery4.getString(columnIndexOrThrow45);
                        Long valueOf10 = sqlQuery4.isNull(columnIndexOrThrow46) ? null : Long.valueOf(sqlQuery4.getLong(columnIndexOrThrow46));
                        // This reuses z from the shared declarations. Because no isNull check is
                        // made, a NULL in the column still takes the getInt path.
                        if (sqlQuery4.getInt(columnIndexOrThrow47) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        ArrayList parseAppNavigations2 = moshiConverters2.parseAppNavigations(sqlQuery4.isNull(columnIndexOrThrow48) ? null : sqlQuery4.getString(columnIndexOrThrow48));
                        ArrayList parseAppResponses2 = moshiConverters2.parseApps(sqlQuery4.isNull(columnIndexOrThrow49) ? null : sqlQuery4.getString(columnIndexOrThrow49));
                        if (sqlQuery4.getInt(columnIndexOrThrow50) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (sqlQuery4.getInt(columnIndexOrThrow51) != 0) {
                            z3 = true;
                        } else {
                            z3 = false;
                        }
                        List splitByComma2 = MoshiConverters.splitByComma(sqlQuery4.isNull(columnIndexOrThrow52) ? null : sqlQuery4.getString(columnIndexOrThrow52));
                        PermissionsResponse parsePermissions2 = moshiConverters2.parsePermissions(sqlQuery4.isNull(columnIndexOrThrow53) ? null : sqlQuery4.getString(columnIndexOrThrow53));
                        // This applies the same ALL fallback for a missing or unrecognized
                        // localType as above.
                        Page.Companion.PageLocalType pageLocalType2 = PageLocalType.ALL;
                        String string26 = sqlQuery4.isNull(columnIndexOrThrow54) ? null : sqlQuery4.getString(columnIndexOrThrow54);
                        if (string26 != null) {
                            try {
                                pageLocalType2 = PageLocalType.valueOf(string26);
                            } catch (Exception e2) {
                                pageLocalType2 = PageLocalType.ALL;
                            }
                            if (pageLocalType2 == null) {
                                pageLocalType2 = PageLocalType.ALL;
                            }
                        }
                        // This uses the same positional order as the Page built in the first
                        // variant.
                        page2 = new Page(string14, string15, string16, valueOf6, string17, string18, string19, valueOf7, valueOf8, string20, string21, string22, string23, bool2, parseCategories2, parseImageUrls2, string24, string25, valueOf10, z, parseAppNavigations2, parseAppResponses2, z2, z3, splitByComma2, parsePermissions2, pageLocalType2);
                    }
                    // The result is returned only after the finally block has closed the cursor
                    // and released the statement.
                    return page2;
                } finally {
                    sqlQuery4.close();
                    // The statement is released after the cursor closes, so this instance can run
                    // only once, and a second call would use a released query.
                    sqlQuery3.release();
                }
        }
    }
}
