package app.events

/**
 * A row of the events list: a section header or an event.
 */
abstract class ChannelQuery
