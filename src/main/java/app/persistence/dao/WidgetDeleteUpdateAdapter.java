/*
 * Builds and binds the SQL Room uses to delete or fully update a widget row from a Widget, with
 * the kind choosing which. Kind 0 deletes by id and binds only the id. Any other kind rewrites
 * nine columns and binds the id again for the WHERE clause. The type is stored as its enum name,
 * and settings as text from the DAO's converter. Nullable values are bound as SQL NULL.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.model.BaseSentinel;
import app.model.Widget;
import app.model.WidgetParentType;

public final
class WidgetDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {


    /**
     * 0 selects the delete statement, and any other value selects the full-row update.
     */
    public final int kind;

    /**
     * Supplies the converter that turns widget settings into stored text.
     */
    public final PollAnswerDao widgetDao;

    public WidgetDeleteUpdateAdapter(PollAnswerDao widgetDao, CoyoMemoryDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.widgetDao = widgetDao;
    }



    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `widget` WHERE `id` = ?";
            }
            default: {
                // Ten placeholders: nine column values, then the id that selects the row. OR ABORT
                // makes a constraint violation abort this statement.
                return "UPDATE OR ABORT `widget` SET `id` = ?,`parentId` = ?,`parentType` = ?,`type` = ?,`key` = ?,`slot` = ?,`priority` = ?,`settings` = ?,`revisionNumber` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        // Both branches cast to Widget and pass it to bindValues, which switches on kind.
        switch (this.kind) {
            case 0: {
                this.bindValues(statement, ((Widget)object));
                break;
            }
            default: {
                this.bindValues(statement, ((Widget)object));
                break;
            }
        }
    }

    public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, Widget widget) {
        switch (this.kind) {
            case 0: {
                // The delete binds only the widget id. A null id binds NULL and removes nothing.
                String id = widget.widgetId;
                if(id == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, id);
                return;
            }
            default: {
                String id = widget.widgetId;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id);
                }
                String parentId = widget.parentId;
                if(parentId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, parentId);
                }
                String parentType = widget.parentType;
                if(parentType == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, parentType);
                }
                this.widgetDao.converter.getClass();
                WidgetParentType type = widget.type;
                // The type is stored as its enum constant name, with a null type stored as NULL.
                String typeName = type == null ? null : type.name();
                if(typeName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, typeName);
                }
                String key = widget.key;
                if(key == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, key);
                }
                String slot = widget.slot;
                if(slot == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, slot);
                }
                statement.bindLong(7, widget.priority);
                BaseSentinel settings = widget.settings;
                // serializeWidgetSettings is called even when settings is null. Whatever text it
                // returns is bound at position 8, and a null result binds NULL.
                String settingsJson = this.widgetDao.converter.serializeWidgetSettings(settings);
                if(settingsJson == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, settingsJson);
                }
                Integer revisionNumber = widget.revisionNumber;
                if(revisionNumber == null) {
                    statement.bindNull(9);
                }
                else {
                    // A null revision number binds NULL; otherwise its value is bound as an
                    // integer.
                    statement.bindLong(9, revisionNumber.intValue());
                }
                // The id is bound again at position 10 for the WHERE clause. Position 1 writes the
                // same value, so the row keeps its id.
                String whereId = widget.widgetId;
                if(whereId == null) {
                    statement.bindNull(10);
                    return;
                }
                statement.bindString(10, whereId);
                return;
            }
        }
    }
}
