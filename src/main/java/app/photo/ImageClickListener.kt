package app.photo

/** The photo pager's host: PhotoAdapter's click listener toggles its toolbar on a tap on a photo. */
interface ImageClickListener
