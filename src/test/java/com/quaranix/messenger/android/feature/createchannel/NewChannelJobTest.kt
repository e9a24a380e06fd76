package com.quaranix.messenger.android.feature.createchannel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contacts.search2.ContactSearchFragment
import app.contacts.ui.GroupNameFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 9 (new channel): from the channels tab's new-channel button, a 1:1 channel with a picked colleague, and a named group. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NewChannelJobTest {


    /** The new-channel screen, opened by the floating button of the channels tab. */
    private fun openNewChannel(): CreateChannelActivity {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        home.binding.fab.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CreateChannelActivity::class.java.name, next?.component?.className)
        return AppStart.launch(CreateChannelActivity::class.java, next).first
    }

    /** The contact rows by the name they show, each with the view a tap lands on (the row's contact part). */
    private fun rows(list: RecyclerView): Map<String, View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.contactItemName) }.associate { it.text.toString() to it.parent as View }
    }

    /** Anna's channels as the stand-in holds them (its channel list, asked with her own token). */
    private fun standInChannels(): List<JSONObject> {
        val channels = JSONArray(StandInUser("anna.berg", "harbor-2026").get("channels"))
        return (0 until channels.length()).map { channels.getJSONObject(it) }
    }

    private fun memberIds(channel: JSONObject): Set<String> = channel.getJSONArray("members")
        .let { members -> (0 until members.length()).map { members.getJSONObject(it).getJSONObject("user").getString("id") }.toSet() }

    @Test
    fun aPickedColleagueOpensASingleChannel() {
        val screen = openNewChannel()
        val fragment = screen.contactsFragment as ContactSearchFragment
        val contacts = AppStart.waitFor { rows(fragment.binding.recycler).takeIf { it.size >= 3 } }!!
        assertEquals(listOf("Ben Kohl", "Carla Diaz", "Dirk Olsen"), contacts.keys.filter { it != "Anna Berg" }.sorted())
        AppStart.screenshot(screen, java.io.File("target/screens/new-channel.png"))
        contacts.getValue("Ben Kohl").performClick()
        // The stand-in created the 1:1 channel of Anna and Ben, and its channel screen opens.
        val next = AppStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals("com.quaranix.messenger.android.feature.channel.SingleChannelActivity", next?.component?.className)
        val single = standInChannels().single { it.getString("type") == "SINGLE" && memberIds(it) == setOf("u1", "u2") }
        assertEquals(single.getString("id"), next?.getStringExtra("channelId"))
    }

    /** The contact search opened and closed again: once its closing reveal ends (it runs in legacy graphics), its bar is hidden. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.LEGACY)
    fun aClosedSearchHidesItsBar() {
        val search = (openNewChannel().contactsFragment as ContactSearchFragment).binding.searchToolbar
        search.binding.searchIcon.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        search.hideSearch()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, search.binding.toolbar.visibility)
    }

    @Test
    fun pickedColleaguesAndANameCreateAGroup() {
        val screen = openNewChannel()
        (screen.contactsFragment as ContactSearchFragment).binding.buttonRow.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CreateGroupChannelActivity::class.java.name, next?.component?.className)
        val (picker, _) = AppStart.launch(CreateGroupChannelActivity::class.java, next)
        val fragment = picker.contactsFragment as GroupNameFragment
        val contacts = AppStart.waitFor { rows(fragment.binding.recyclerView).takeIf { it.size >= 3 } }!!
        // The selectable rows show the first name (the last name in the row's detail line).
        contacts.getValue("Ben").performClick()
        contacts.getValue("Carla").performClick()
        AppStart.waitFor { fragment.getViewModel().selectedContacts.value?.takeIf { it.size == 2 } }
        fragment.binding.addButton.performClick()
        val naming = shadowOf(picker).nextStartedActivity
        assertEquals(GroupNameActivity::class.java.name, naming?.component?.className)

        val (group, _) = AppStart.launch(GroupNameActivity::class.java, naming)
        val name = group.findViewById<EditText>(R.id.editTextGroupName)!!
        val create = group.findViewById<View>(R.id.fBtnCreateGroupChannel)!!
        // No name, no group: the create button stays disabled, and a blank name keeps it so.
        assertFalse(create.isEnabled)
        name.setText("   ")
        assertFalse(create.isEnabled)
        name.setText("Quay crew")
        AppStart.waitFor { create.isEnabled.takeIf { it } }
        create.performClick()
        val opened = AppStart.waitFor { shadowOf(group).nextStartedActivity }
        assertEquals("com.quaranix.messenger.android.feature.channel.GroupChannelActivity", opened?.component?.className)
        val created = standInChannels().single { it.getString("type") == "GROUP" && it.optString("name") == "Quay crew" }
        assertEquals(setOf("u1", "u2", "u3"), memberIds(created))
        assertEquals(created.getString("id"), opened?.getStringExtra("channelId"))
    }
}
