package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.model.BaseSentinel;
import app.model.Widget;
import app.model.WidgetType;

/**
 * Binds Widget fields for a delete (kind 0) or a full-row update (any other kind) keyed on id.
 * Parameter indexes must match the column order in d().
 */
public final
class WidgetDeleteUpdateAdapter extends av.a_2 {


    public final int kind;

    public final WidgetDao widgetDao;

    public WidgetDeleteUpdateAdapter(WidgetDao widgetDao, CoyoMemoryDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.widgetDao = widgetDao;
    }



    @Override
    public final String d() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `widget` WHERE `id` = ?";
            }
            default: {
                // OR ABORT makes a constraint violation fail this statement. id is set to the same
                // value it is matched by, so the row key stays unchanged.
                return "UPDATE OR ABORT `widget` SET `id` = ?,`parentId` = ?,`parentType` = ?,`type` = ?,`key` = ?,`slot` = ?,`priority` = ?,`settings` = ?,`revisionNumber` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void g(h8.h_2 statement, Object object) {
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

    public final void bindValues(h8.h_2 statement, Widget widget) {
        switch (this.kind) {
            case 0: {
                String id = widget.widgetId;
                if(id == null) {
                    statement.B(1);
                    return;
                }
                statement.t(1, id);
                return;
            }
            default: {
                // Every nullable value binds NULL explicitly. A slot left unbound would keep any
                // earlier value bound on a reused statement.
                String id = widget.widgetId;
                if(id == null) {
                    statement.B(1);
                }
                else {
                    statement.t(1, id);
                }
                String parentId = widget.parentId;
                if(parentId == null) {
                    statement.B(2);
                }
                else {
                    statement.t(2, parentId);
                }
                String parentType = widget.parentType;
                if(parentType == null) {
                    statement.B(3);
                }
                else {
                    statement.t(3, parentType);
                }
                this.widgetDao.converter.getClass();
                WidgetType type = widget.type;
                // The enum is stored by name(), so renaming a WidgetType constant would orphan its
                // stored rows.
                String typeName = type == null ? null : type.name();
                if(typeName == null) {
                    statement.B(4);
                }
                else {
                    statement.t(4, typeName);
                }
                String key = widget.key;
                if(key == null) {
                    statement.B(5);
                }
                else {
                    statement.t(5, key);
                }
                String slot = widget.slot;
                if(slot == null) {
                    statement.B(6);
                }
                else {
                    statement.t(6, slot);
                }
                // priority is a primitive and is always bound; there is no NULL case.
                statement.W(7, widget.priority);
                BaseSentinel settings = widget.settings;
                String settingsJson = this.widgetDao.converter.settingsToJson(settings);
                if(settingsJson == null) {
                    statement.B(8);
                }
                else {
                    statement.t(8, settingsJson);
                }
                Integer revisionNumber = widget.revisionNumber;
                if(revisionNumber == null) {
                    statement.B(9);
                }
                else {
                    statement.W(9, revisionNumber.intValue());
                }
                // Parameter 10 is the WHERE id, bound from the same widgetId as parameter 1. A
                // null id binds NULL, and `id = NULL` never matches, so no row is updated.
                String whereId = widget.widgetId;
                if(whereId == null) {
                    statement.B(10);
                    return;
                }
                statement.t(10, whereId);
                return;
            }
        }
    }
}
