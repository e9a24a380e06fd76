package details

import app.contacts.PageViewHolder

/**
 * A tap on a member's row in a channel's details (ChannelMembersAdapter hands over the row's
 * holder).
 */
interface MemberClickListener {
    fun onMemberClicked(holder: PageViewHolder)
}
