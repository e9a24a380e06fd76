package app.database.converter;

import app.contacts.BaseListItem;
import app.model.Message;

/**
 * Base for list rows that are backed by a single Message.
 */
public abstract class MessageItem extends BaseListItem {
    public abstract Message getMessage();
}
