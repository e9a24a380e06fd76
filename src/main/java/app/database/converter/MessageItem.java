/*
 * Base for list items that wrap a message; each subclass returns that message through getMessage.
 */
package app.database.converter;

import app.contacts.ListItem;
import app.model.Message;

public abstract class MessageItem extends ListItem {
    public abstract Message getMessage();
}
