/*
 * Binds the files list to rows. The caller fills files directly, and because the adapter never
 * notifies itself, the caller has to notify it after each change. Each bind sets the icon, title,
 * size and click target.
 */
package app.feed.latest

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions2.IntentNavigator
import app.databinding.LatestFilesItemBinding
import app.fileDetails.support.FileInfo
import app.icons.AttachmentIcons
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/**
 * The latest files widget's rows, written from its caller (LatestFilesWidgetViewHolder, which
 * fills [files]): each file's icon, name and size; a click opens the file's details.
 */
class LatestFilesAdapter(private val navigator: IntentNavigator) :
    RecyclerView.Adapter<LatestFilesAdapter.FileHolder>() {

    /**
     * A plain mutable list: changing it redraws nothing until the adapter is notified.
     */
    val files = mutableListOf<FileDetails>()

    class FileHolder(val binding: LatestFilesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(LatestFilesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val file = files[position]
        with(holder.binding) {
            // A null folder flag counts as a file; only an explicit true picks the folder icon.
            iconImage.setImageResource(AttachmentIcons.iconFor(file.contentType, file.folder == true))
            // Falls back to the file's name when it has no display name.
            titleView.text = file.displayName ?: file.name
            // A null length leaves the size text empty; otherwise the size is shown in a short
            // form with a unit.
            sizeView.text = file.length?.let { Formatter.formatShortFileSize(root.context, it) }
            // Set again on every bind and replacing the old listener, so a recycled row opens the
            // file it now shows.
            root.setOnClickListener {
                navigator.openFile(FileInfo(file.id, file.parentId, file.senderId, file.name))
            }
        }
    }
}
