@file:JvmName("NewColleagueContact")

package app.model

/**
 * The contact a new colleague stands for, as the contact list and its click handler open it: the
 * colleague's id, names, e-mail, colour and avatar.
 */
fun NewColleague.toContact(): Contact = Contact(
    id = id,
    firstName = firstName,
    lastName = lastName,
    displayName = displayName ?: "",
    email = email,
    displayNameInitials = displayNameInitials,
    color = color,
    avatar = avatar,
)
