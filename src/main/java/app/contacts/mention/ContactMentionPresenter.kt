package app.contacts.mention

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.autocomplete.CharPolicy.QuerySpan
import app.contact.sync.ContactSyncRepository
import app.contacts.search.ItemSelectionListener
import app.database.converter.SessionPreferences
import app.model.Contact
import app.persistence.dao.ContactDao
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import feature.image.ImageLoader
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.Logger as Logger3
import com.otaliastudios.autocomplete.RecyclerViewPresenter as MentionPresenterBase
import com.otaliastudios.autocomplete.Autocomplete as MentionView

internal class ContactMentionPresenter(
  context: Context,
  val lifecycleOwner: LifecycleOwner,
  val dbExecutor: Executor,
  private val dbDispatcher: CoroutineContext,
  val contactDao: ContactDao,
  private val contactRepository: ContactSyncRepository,
  sharedPrefsStorage: SessionPreferences,
  private val imageLoader: ImageLoader
) : MentionPresenterBase(), ItemSelectionListener, CoroutineScope {

  init {
    this.context = context
  }

  override val coroutineContext: CoroutineContext = Dispatchers.Main

  private var searchCoroutine: Job? = null
  var adapter: ContactsAdapter? = null
  var shownList: androidx.lifecycle.LiveData<*>? = null

  /** The popup's list: contacts shown with this presenter's image loader, a tap goes to onItemSelected. */
  override fun instantiateAdapter(): ContactsAdapter =
    ContactsAdapter(lifecycleOwner, this, imageLoader).also { adapter = it }

  /** Each query restarts the search (MentionSearchLoader), which fills [adapter]. */
  override fun onQuery(query: CharSequence?) {
    searchCoroutine?.cancel()
    searchCoroutine = launch { MentionSearchLoader(this@ContactMentionPresenter, query).load() }
  }

  override fun onItemSelected(contact: Contact) {
    mentionHolder?.let { holder ->
      val view = (holder.view as MentionView)
      if (view.suggestions != null) {
        val suppressed = view.suppressed
        // Suppresses mention handling while the text is edited here, so the replacement does not
        // start a new search; the previous value is restored below.
        view.suppressed = true

        val buffer = view.input.text
        // start and end of the query span being typed, if any
        val spans = buffer.getSpans(0, buffer.length, QuerySpan::class.java)
        // Only the first QuerySpan is used; more than one is logged but not treated as an error.
        val span = if (spans != null && spans.isNotEmpty()) {
          if (spans.size > 1) {
            Logger3.log("getQueryRange:  ERR: MORE THAN ONE QuerySpan.")
          }
          intArrayOf(buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
        } else {
          null
        }
        if (span != null) {
          // Replaces the typed query with the slug plus a trailing space; a null slug leaves just
          // the space.
          buffer.replace(span[0], span[1], (contact.slug ?: "") + " ")

          val mentionView = holder.view as MentionView
          if (mentionView.isPopupShowing) {
            mentionView.controller.dismissPopup()
          }
        }

        (holder.view as MentionView).suppressed = suppressed
      }
    }
    // Runs even when no query span was replaced, so every selection bumps the contact's
    // interactions count, which the mention search sorts by (interactions DESC).
    launch(dbDispatcher) {
      with(contactDao) {
        upsert(contact)
        // statement2: "UPDATE contact set interactions = interactions + 1 WHERE id = ?"
        val statement = statement2.acquire()
        try {
          statement.bindString(1, contact.id)
          statement.executeUpdateDelete()
        } finally {
          statement2.release(statement)
        }
      }
    }
  }
}
