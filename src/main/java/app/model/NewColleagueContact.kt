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

/**
 * The new colleague a contact of the new-colleagues strip's rows stands for (ContactMapper): the rows are contacts
 * (NewColleaguesFactory's query), so its join time and seen state are not among them.
 */
fun Contact.toNewColleague(): NewColleague = NewColleague(id, 0L, firstName, lastName, email, color, avatar, displayName,
    displayNameInitials, false)
