package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The poll answer updates that WidgetRepository runs per option: kind 0 sets the vote count
 * (count, widget, option), any other kind the selection and its vote id (flag, vote, widget,
 * option), as SettingsUpdateTask binds them.
 */
public final class PollAnswerUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public PollAnswerUpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE poll_answer SET voteCount = ? WHERE widgetId = ? AND optionId = ?";
            default:
                return "UPDATE poll_answer SET selected = ?, voteId = ? WHERE widgetId = ? AND optionId = ?";
        }
    }
}
