package app.contacts

/**
 * A change of the contacts selected on a selection screen: the screen sends it when a contact is
 * added or removed, and the contacts adapter redraws that contact's row (or all rows when cleared).
 * A ContactsState, as the paged list built on the selection reads each change.
 */
sealed class ContactSelectionEvent : ContactsState()

class ContactAddedState(@JvmField val item: Any?) : ContactSelectionEvent()

class ContactRemovedState(@JvmField val item: Any?) : ContactSelectionEvent()

object ContactsClearedState : ContactSelectionEvent()
