package app.contacts.search2;

/**
 * State of creating a single channel from the contact search: idle, creating, or created.
 */
public abstract class ChannelCreationState {
}
