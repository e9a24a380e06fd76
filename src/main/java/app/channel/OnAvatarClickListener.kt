package app.channel

import app.model.Contact

/** A tap on a message's author avatar, with the author (the function type AbstractMessageView holds). */
typealias OnAvatarClickListener = (Contact) -> Unit
