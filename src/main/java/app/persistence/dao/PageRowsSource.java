package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.quaranix.messenger.android.io.persistence.data.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of PageDao.getPagesByLocalType's query (LIMIT/OFFSET through Room's
 * LimitOffsetDataSource, invalidated by the page table): each row is read by its key (id and
 * local type) through PageQuery's mapping, as PageDao.searchByTitle reads its pages.
 */
public final class PageRowsSource extends LimitOffsetDataSource<Page> {
    public final PageDao pageDao;

    public PageRowsSource(PageDao pageDao, RoomSQLiteQuery query) {
        super(pageDao.database, query, false, "page");
        this.pageDao = pageDao;
    }

    @Override
    protected final List<Page> convertRows(Cursor cursor) {
        List<Page> rows = new ArrayList<>(cursor.getCount());
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int localType = CursorUtil.getColumnIndexOrThrow(cursor, "localType");
        while (cursor.moveToNext()) {
            RoomSQLiteQuery pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ? AND localType = ?", 2);
            pageQuery.bindString(1, cursor.getString(id));
            pageQuery.bindString(2, cursor.getString(localType));
            rows.add(new PageQuery(this.pageDao, pageQuery, 0).queryPage());
        }
        return rows;
    }
}
