package com.quaranix.messenger.android.feature.contactlist

import android.content.Intent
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

    /** The reports the stand-in holds (it serves no list of them, as the app asks for none), read from the stand-in that
     *  AppStartRunner started outside Robolectric's sandbox. */
    private fun standInReports(): List<JSONObject> {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val reports = standIn.getDeclaredField("reports").apply { isAccessible = true }.get(current) as List<*>
        return reports.map { JSONObject(it.toString()) }
    }
}
