package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions2.IntentNavigator
import app.attachments.AttachmentTypeResolver
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentDocs

/**
 * The downloads widget's rows, written from its caller (DownloadsWidgetViewHolder, which fills
 * [items]): each file shown as a document attachment of the file library, which downloads and
 * opens it on a click.
 */
class DownloadsAdapter(val navigator: IntentNavigator) : RecyclerView.Adapter<DownloadsAdapter.FileHolder>() {

    val items = mutableListOf<WidgetAppResponse>()

    class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val attachmentDoc = view.findViewById<View>(R.id.attachmentDoc) as AttachmentDocs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_downloads, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val file = items[position]
        val name = file.name ?: file.title
        // Built like the media widget's files: a library file, its server URL from sender and id.
        holder.attachmentDoc.bindAttachment(
            Attachment(
                file.id,
                file.id,
                channelId = file.senderId,
                name = name,
                contentType = AttachmentTypeResolver.resolve(name),
                downloadUrl = "/web/senders/${file.senderId}/documents/${file.id}",
                fileId = file.id,
                storage = AttachmentStorage.LOCAL_FILE_LIBRARY
            )
        )
    }
}
