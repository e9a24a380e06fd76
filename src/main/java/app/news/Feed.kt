package app.news

/**
 * The feed a contact details screen holds as its pending action (ContactDetailsActivity keeps one,
 * null until set).
 */
class Feed
