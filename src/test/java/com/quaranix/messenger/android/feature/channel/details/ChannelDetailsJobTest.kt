package com.quaranix.messenger.android.feature.channel.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelMenuItem
import app.channel.GroupChannelMenuItem
import app.channel.details.ManageChannelContactsSheet
import app.channellist.ChannelsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.rowWithText
import app.start.StandInUser
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import app.channel2.ManageGroupChannelContactsFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/** Channel details (job 8): from the chat tab a group channel, its details from the channel's menu, its members, a member added, one removed and one made an admin through the owner's actions on the member's row; a member who is no admin gets the row's contact details instead. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChannelDetailsJobTest {

    @Test
    fun aGroupsDetailsListItsMembersAndAnAddedOneReachesTheStandIn() {
        val (channel, details) = groupDetails("Terminal crew")
        assertTrue(AppStart.waitFor { details.binding.nameLabel.text?.toString()?.takeIf { it == "Terminal crew" } } != null)
        val members = details.binding.membersList
        assertEquals(listOf("Anna Berg", "Ben Kohl", "Dirk Olsen"), AppStart.waitFor { names(members).takeIf { it.size == 3 } })
        AppStart.screenshot(details, java.io.File("target/screens/channel-details.png"))

        // Anna owns the group: the menu's add-member entry opens the participants screen.
        shadowOf(details).clickMenuItem(R.id.groupDetailsMenuAddMember)
        val manage = shadowOf(details).nextStartedActivity
        assertEquals(ManageGroupChannelContactsActivity::class.java.name, manage?.component?.className)

        // Carla picked besides the members and sent: the stand-in's group holds her, and the details list her.
        val (participants, _) = AppStart.launch(ManageGroupChannelContactsActivity::class.java, manage)
        val fragment = participants.contactsFragment as ManageGroupChannelContactsFragment
        AppStart.waitFor { fragment.getContactsViewModel().selectedContacts.value?.takeIf { it.size == 2 } }
        AppStart.waitFor { rows(fragment.binding.recyclerView)["Carla"] }!!.performClick()
        AppStart.waitFor { fragment.getContactsViewModel().selectedContacts.value?.takeIf { it.size == 3 } }
        fragment.binding.addButton.performClick()
        assertTrue(AppStart.waitFor { participants.isFinishing.takeIf { it } } != null)
        val api = AppStart.api()
        val group = runBlocking { api.getChannels(null, 50, "updated", true, null, null).body()!!.single { it.id == "c2" } }
        assertEquals(setOf("u1", "u2", "u3", "u4"), group.members.orEmpty().map { it.contactResponse.id }.toSet())
        assertEquals("Terminal crew", group.name)
        assertEquals(listOf("Anna Berg", "Ben Kohl", "Carla Diaz", "Dirk Olsen"), AppStart.waitFor { names(members).takeIf { it.size == 4 } })

        // The owner taps Carla's row: its sheet's remove action takes her out of the group, at the stand-in and in the list.
        memberRow(members, "Carla Diaz")!!.performClick()
        val sheet = AppStart.waitFor { details.supportFragmentManager.findFragmentByTag("ManageChannelContactsSheet") as? ManageChannelContactsSheet }!!
        sheet.dialog!!.findViewById<View>(R.id.bottomSheetChannelContactRemoveContact)!!.performClick()
        assertEquals(listOf("Anna Berg", "Ben Kohl", "Dirk Olsen"), AppStart.waitFor { names(members).takeIf { it.size == 3 } })
        val left = runBlocking { api.getChannels(null, 50, "updated", true, null, null).body()!!.single { it.id == "c2" } }
        assertEquals(setOf("u1", "u2", "u4"), left.members.orEmpty().map { it.contactResponse.id }.toSet())

        // Opened again (a row's tap holds the list's click lock until its screen goes), the promote action on Ben's row's
        // sheet makes him an admin, at the stand-in and in his row's role label.
        shadowOf(channel).clickMenuItem(GroupChannelMenuItem.mapper.indexOfState(GroupChannelMenuItem.DETAILS))
        val (again, _) = AppStart.launch(ChannelGroupDetailsActivity::class.java, shadowOf(channel).nextStartedActivity)
        AppStart.waitFor { memberRow(again.binding.membersList, "Ben Kohl") }!!.performClick()
        val ben = AppStart.waitFor { again.supportFragmentManager.findFragmentByTag("ManageChannelContactsSheet") as? ManageChannelContactsSheet }!!
        ben.dialog!!.findViewById<View>(R.id.bottomSheetChannelContactPromote)!!.performClick()
        AppStart.waitFor { memberRow(again.binding.membersList, "Ben Kohl")?.findViewById<TextView>(R.id.contactRole)?.text?.toString()?.takeIf { it == "Admin" } }!!
        val promoted = runBlocking { api.getChannels(null, 50, "updated", true, null, null).body()!!.single { it.id == "c2" } }
        assertEquals("ADMIN", promoted.members.orEmpty().single { it.contactResponse.id == "u2" }.role)
    }

    @Test
    fun aMemberWhoIsNoAdminGetsNoActionsOnAMembersRowButItsContactDetails() {
        // Ben's group, with Anna a member and not an admin.
        StandInUser("ben.kohl", "quay-7-crane").post("channels", JSONObject().put("type", "GROUP").put("name", "Night shift").put("memberIds", JSONArray(listOf("u1", "u4"))))
        val (_, details) = groupDetails("Night shift")

        // Dirk's row offers Anna no promote or remove: its sheet goes at once and his contact details open instead.
        AppStart.waitFor { memberRow(details.binding.membersList, "Dirk Olsen") }!!.performClick()
        val next = AppStart.waitFor { shadowOf(details).nextStartedActivity }
        assertEquals("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity", next?.component?.className)
        assertEquals("u4", next?.getStringExtra("contactId"))
        assertTrue(AppStart.waitFor { (details.supportFragmentManager.findFragmentByTag("ManageChannelContactsSheet") == null).takeIf { it } } != null)
        assertEquals(listOf("Anna Berg", "Ben Kohl", "Dirk Olsen"), names(details.binding.membersList))
    }

    @Test
    fun aOneToOneChannelsDetailsFromItsMenuShowThePartnerAndItsMediaADocument() {
        StandInUser("ben.kohl", "quay-7-crane").send("c1", "The training plan", "Crane training.pdf")
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Ben Kohl") }!!.performClick()
        val (channel, _) = AppStart.launch(SingleChannelActivity::class.java, shadowOf(home).nextStartedActivity)

        shadowOf(channel).clickMenuItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.CHAT_DETAILS))
        val next = shadowOf(channel).nextStartedActivity
        assertEquals(ChannelSingleDetailsActivity::class.java.name, next?.component?.className)
        val (details, _) = AppStart.launch(ChannelSingleDetailsActivity::class.java, next)
        val members = details.findViewById<RecyclerView>(R.id.channelDetailsActivityRecyclerView)!!
        assertEquals(listOf("Anna Berg", "Ben Kohl"), AppStart.waitFor { names(members).takeIf { it.size == 2 } })

        // The channel's media (its menu's files entry) lists the document Ben sent as a document row.
        shadowOf(channel).clickMenuItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.FILES))
        val (media, _) = AppStart.launch(ChannelAttachmentsActivity::class.java, shadowOf(channel).nextStartedActivity)
        val files = media.findViewById<RecyclerView>(R.id.recyclerViewChannelFiles)!!
        val doc = AppStart.waitFor { files.layout(0, 0, 1080, 1920); (0 until files.childCount).map { files.getChildAt(it) }.firstOrNull { it is AttachmentDocs } as AttachmentDocs? }
        assertEquals("Crane training.pdf", doc?.binding?.size?.text?.toString())
    }

    /** The group [name] opened from the chat tab after sign-in, and its details from the channel's menu entry "details". */
    private fun groupDetails(name: String): Pair<GroupChannelActivity, ChannelGroupDetailsActivity> {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, name) }!!.performClick()
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, shadowOf(home).nextStartedActivity)
        shadowOf(channel).clickMenuItem(GroupChannelMenuItem.mapper.indexOfState(GroupChannelMenuItem.DETAILS))
        val next = shadowOf(channel).nextStartedActivity
        assertEquals(ChannelGroupDetailsActivity::class.java.name, next?.component?.className)
        return channel to AppStart.launch(ChannelGroupDetailsActivity::class.java, next).first
    }

    private fun memberRow(list: RecyclerView, name: String): View? {
        names(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.contactItemName)?.text?.toString() == name }
    }

    /** The selectable contact rows by the name they show, each with the view a tap lands on. */
    private fun rows(list: RecyclerView): Map<String, View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.contactItemName) }.associate { it.text.toString() to it.parent as View }
    }

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.contactItemName)?.text?.toString() }.sorted()
    }
}
