package com.quaranix.messenger.android.feature.contactlist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import app.contacts3.ContactsFragment
import app.di.AppComponentImpl
import app.model.NewColleague
import app.model.NewColleagueItem
import app.persistence.dao.PendingChangeDao
import kotlin.concurrent.thread
import app.start.AppStart
import app.start.AppStartRunner
import app.start.shownTexts
import app.start.views
import app.start.composeNodes
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import org.json.JSONObject
import stubs.backend.BackendStandIn
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job 10 (contacts): from the homepage's contacts tab, the colleagues listed, searched by name, a colleague's details, and the colleague reported. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ContactsJobTest {


    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.contactItemName)?.text?.toString() }
    }

    @Test
    fun colleaguesAreListedSearchedAndOpened() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CONTACTS)!!.performClick()
        val contacts = AppStart.waitFor { home.activeFragment as? ContactsFragment }!!
        val list = contacts.binding.recycler
        // The users of the stand-in's seed data, synced into the app's contacts (the home list includes oneself).
        val all = AppStart.waitFor { names(list).takeIf { it.size >= 4 } }
        assertEquals(listOf("Anna Berg", "Ben Kohl", "Carla Diaz", "Dirk Olsen"), all?.sorted())
        // The new-colleagues strip's list (the tab's pager over the newColleagues rows joined with their contacts, mapped to
        // strip rows): Ben, stored as a colleague who joined today (no file of the app fetches new colleagues), is listed.
        val newColleagues = AppComponentImpl.getPendingChangeDaoProvider(AppStart.component()).get() as PendingChangeDao
        thread { newColleagues.insert(NewColleague("u2", System.currentTimeMillis(), "Ben", "Kohl", null, null, null, "Ben Kohl", "BK", false)) }.join()
        contacts.viewModel.newColleagues.observeForever { }
        assertEquals(listOf("Ben Kohl"), AppStart.waitFor { (contacts.viewModel.newColleagues.value as List<*>?)?.map { (it as NewColleagueItem).newColleague.displayName }?.takeIf { it.isNotEmpty() } })
        AppStart.screenshot(home, java.io.File("target/screens/contacts.png"))

        // A name typed into the toolbar's search field narrows the list.
        val search = home.toolbarBinding.toolbar.menu.findItem(R.id.contactsSearch)
        search.expandActionView()
        (search.actionView as SearchView).findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText("carla")
        assertEquals(listOf("Carla Diaz"), AppStart.waitFor { names(list).takeIf { it.size == 1 } })

        // Tapping the colleague opens the contact details, which load the synced colleague with name and job.
        list.getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, next?.component?.className)
        assertEquals("u3", next?.getStringExtra("contactId"))
        val (details, _) = AppStart.launch(ContactDetailsActivity::class.java, next)
        val carla = AppStart.waitFor { details.viewModel.contact.value }
        assertEquals(listOf("Carla Diaz", "HR partner", "Human Resources"), listOf(carla?.displayName, carla?.jobTitle, carla?.department))
        // The details show the colleague's feeds; their Info tab shows the stand-in's profile fields (synced at sign-in):
        // the work section under its title, the job title as its field's label and value.
        val info = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TabLayout>().firstNotNullOfOrNull { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Info" } } }!!
        info.select()
        val jobTitle = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.hint == "Job title" && it.isShown } }
        assertEquals("HR partner", jobTitle?.editText?.text?.toString())
        assertTrue(shownTexts(details.window.decorView).contains("Work"))
        // The location, an options field, shows its chosen option's label (the tenant's translation of Carla's "bremen").
        assertEquals("Bremen", AppStart.waitFor { views(details.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.hint == "Location" && it.isShown }?.editText?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // In read mode a tap on the phone field dials Carla's number (digits and '+' only), through the app chooser.
        val phone = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.editText?.text?.toString() == "+49 (421) 555-0173" && it.isShown } }!!
        (phone.parent.parent as View).findViewById<View>(R.id.contactDetailsTapOverlay)!!.performClick()
        val dial = shadowOf(details).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(listOf(Intent.ACTION_DIAL, "tel", "+494215550173"), listOf(dial?.action, dial?.data?.scheme, dial?.data?.schemeSpecificPart))
        // A tap on the e-mail field writes to her address, through the app chooser.
        val email = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.editText?.text?.toString() == "carla@demo.example" && it.isShown } }!!
        (email.parent.parent as View).findViewById<View>(R.id.contactDetailsTapOverlay)!!.performClick()
        val mail = shadowOf(details).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto", "carla@demo.example"), listOf(mail?.action, mail?.data?.scheme, mail?.data?.schemeSpecificPart))
        // The screen's labels are bound (the action row's mail and message buttons).
        assertTrue(shownTexts(details.window.decorView).containsAll(listOf("Message", "Send e-mail")))

        // The details' report entry opens the report screen for Carla: a typed reason sent reaches the stand-in, and the screen closes.
        shadowOf(details).clickMenuItem(R.id.menuReportUser)
        val (report, _) = AppStart.launch(ReportUserActivity::class.java, shadowOf(details).nextStartedActivity)
        val field = AppStart.waitFor { composeNodes(report.window.decorView, layout = false, firstRoot = true).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Spam in every channel"))
        AppStart.waitFor { composeNodes(report.window.decorView, layout = false, firstRoot = true).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null } }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(AppStart.waitFor { report.isFinishing.takeIf { it } } != null)
        assertEquals(listOf("user u3 Spam in every channel u1"), standInReports().map { "${it.get("targetType")} ${it.get("targetId")} ${it.get("message")} ${it.get("reporterId")}" })
    }

    @Test
    fun annasOwnProfileIsEditedSavedAndGetsANewAvatar() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CONTACTS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ContactsFragment }!!.binding.recycler
        AppStart.waitFor { names(list).indexOf("Anna Berg").takeIf { it >= 0 } }.let { list.getChildAt(it!!).performClick() }
        val opened = shadowOf(home).nextStartedActivity
        fun field(details: ContactDetailsActivity, hint: String) = AppStart.waitFor {
            views(details.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.hint == hint && it.isShown } }!!
        fun infoTab(details: ContactDetailsActivity) = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TabLayout>()
            .firstNotNullOfOrNull { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Info" } } }!!.select()
        val (details, _) = AppStart.launch(ContactDetailsActivity::class.java, opened)
        infoTab(details)
        assertEquals("Crane operator", field(details, "Job title").editText?.text?.toString())

        // Her own profile offers Edit (she may manage users); in edit mode an invalid phone number keeps the save back: the field
        // keeps the focus, edit mode stays and nothing is sent (the save marks emailEnabled while it sends).
        shadowOf(details).clickMenuItem(R.id.menuContactEditSave)
        val phone = AppStart.waitFor { views(details.window.decorView).filterIsInstance<TextInputLayout>()
            .firstOrNull { it.editText?.text?.toString() == "+49 40 1234 5601" && it.editText!!.isEnabled } }!!
        phone.editText!!.setText("call me")
        shadowOf(details).clickMenuItem(R.id.menuContactEditSave)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, false), listOf(phone.editText!!.hasFocus(), details.viewModel.editable.value, details.viewModel.emailEnabled.value))

        // A valid number, a new job title and a new avatar (tapped in edit mode, picked as an image file) are saved: the
        // stand-in holds the title and the avatar's bytes, and edit mode ends.
        phone.editText!!.setText("+49 40 1234 5601")
        field(details, "Job title").editText!!.setText("Crane supervisor")
        val picture = File(details.cacheDir, "anna.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, -1, -39)) }
        details.binding.viewAvatar.avatarImage.performClick()
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(details).clickMenuItem(R.id.menuContactEditSave)
        val anna = AppStart.waitFor { JSONObject((standIn("senders") as Map<*, *>)["u1"].toString()).takeIf { it.getJSONObject("imageUrls").has("avatar") } }!!
        assertEquals("Crane supervisor", anna.getJSONObject("properties").getString("jobTitle"))
        val avatar = anna.getJSONObject("imageUrls").getString("avatar")
        assertEquals(picture.readBytes().toList(), ((standIn("uploadedBytes") as Map<*, *>)[avatar.substringAfterLast('/')] as ByteArray).toList())
        assertEquals(false, AppStart.waitFor { details.viewModel.editable.value?.takeIf { !it } })

        // Opened again, her details show the saved title, and her stored contact the new avatar.
        details.finish()
        val (again, _) = AppStart.launch(ContactDetailsActivity::class.java, opened)
        infoTab(again)
        assertEquals("Crane supervisor", AppStart.waitFor { field(again, "Job title").editText?.text?.toString()?.takeIf { it == "Crane supervisor" } })
        AppStart.screenshot(again, java.io.File("target/screens/contact-details.png"))
        assertEquals(avatar, again.viewModel.contact.value?.avatar)
    }

    /** The reports the stand-in holds (it serves no list of them, as the app asks for none), read from the stand-in that
     *  AppStartRunner started outside Robolectric's sandbox. */
    private fun standInReports(): List<JSONObject> = (standIn("reports") as List<*>).map { JSONObject(it.toString()) }

    /** What the stand-in holds in its field [name]. */
    private fun standIn(name: String): Any? {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        return standIn.getDeclaredField(name).apply { isAccessible = true }.get(current)
    }
}
