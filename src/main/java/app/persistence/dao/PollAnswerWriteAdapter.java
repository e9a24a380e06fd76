/*
 * Binds one PollAnswer to the statement its mode selects and shares the key binding between both
 * modes. The delete binds only optionId and widgetId, at 1 and 2. The update first binds six
 * column values, then binds the same pair as its WHERE key at 7 and 8.
 */
package app.persistence.dao;

import static app.stories.ui2.CommunityInsertAdapter.bindFlag;
import static app.stories.ui2.CommunityInsertAdapter.bindText;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.PollAnswer;

/**
 * Delete (mode 0) and update (any other mode) of poll_answer rows, keyed by option and widget;
 * columns as ChannelInsertionAdapter inserts them.
 */
public final class PollAnswerWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int mode;

    public PollAnswerWriteAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `poll_answer` WHERE `optionId` = ? AND `widgetId` = ?";
            default:
                return "UPDATE OR ABORT `poll_answer` SET `optionId` = ?,`widgetId` = ?,`answer` = ?,`voteCount` = ?,`selected` = ?,`voteId` = ? WHERE `optionId` = ? AND `widgetId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PollAnswer answer = (PollAnswer) entity;
        int key = 1;
        if (this.mode != 0) {
            bindText(statement, 1, answer.optionId);
            bindText(statement, 2, answer.widgetId);
            bindText(statement, 3, answer.answer);
            // voteCount may be null, and it is then stored as NULL.
            if (answer.voteCount == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, answer.voteCount);
            }
            bindFlag(statement, 5, answer.selected);
            bindText(statement, 6, answer.voteId);
            key = 7;
        }
        // The same optionId and widgetId fill both the SET and WHERE parts, so an update never
        // moves a row to another key, and a key with no row changes nothing.
        bindText(statement, key, answer.optionId);
        bindText(statement, key + 1, answer.widgetId);
    }
}
