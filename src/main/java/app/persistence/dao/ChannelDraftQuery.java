/*
 * Runs a bound Room query on the draft DAO's database and turns each returned row into a
 * ChannelDraft built from its channelId and draft columns, keeping the order in which the query
 * returns the rows.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.ChannelDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the channel_draft rows of a bound query on the draft DAO's database.
 */
public final class ChannelDraftQuery implements Callable<List<ChannelDraft>> {
    public final AppResponseDao dao;
    public final RoomSQLiteQuery query;

    public ChannelDraftQuery(AppResponseDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<ChannelDraft> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Both column indexes are looked up once, before the loop; a query whose result lacks
            // either column throws here instead of reading the wrong column.
            int indexChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int indexDraft = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
            List<ChannelDraft> drafts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                drafts.add(new ChannelDraft(cursor.getString(indexChannelId), cursor.getString(indexDraft)));
            }
            return drafts;
        } finally {
            // Closing in finally frees the cursor even when building a draft from a row throws.
            cursor.close();
        }
    }
}
