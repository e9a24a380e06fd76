package app.events

/**
 * The screen that shows an event's details; the reply sheet holds it under this name and hands
 * the chosen reply back to it.
 */
interface EventDetailsHost
