package app.evtaria

/**
 * A user's subscription to a page: subscribed, subscribed automatically by the page, or not.
 */
enum class EvtaRiaState {
    SUBSCRIBED,
    AUTOSUBSCRIBED,
    UNSUBSCRIBED
}
