package app.attachments.ui;

/**
 * What the chat box hands on when the user sends: the text of a message, or another kind of content.
 */
public abstract class MessageContent {
}
