/*
 * Binds paged FileUIListItem rows to file item views: the name, an icon chosen from the content
 * type and the folder flag, and an author subtitle. Each row gets two FileClickListener instances
 * tagged 0 for the row and 1 for its action button, and both report to the fragment through
 * FileClickHandler. When a holder is selectable, the row gets side margins and a top, middle or
 * bottom background, so the list reads as one card. Holders are built with the adapter's
 * selectable and section-header flags, and FileItemDiffCallback compares the paged items.
 */
package documents

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.quaranix.hhla.engage.android.R
import app.icons.AttachmentIcons
import app.databinding.DocumentsAppFileItemBinding as FileItemBinding
import app.image.dpToPx

class FileListAdapter(onClickFile: DocumentsFragment, private val isSelectable: Boolean,
    private val isSectionHeaders: Boolean):
    PagedListAdapter<FileUIListItem, FileViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<FileUIListItem>){
        private val onClickFile: FileClickHandler = onClickFile

        init{
            setHasStableIds(false)
        }
        /**
         * The id is the hash of the file id; a row that is not loaded yet, or that has no file or
         * id, gives 0.
         */
        override fun getItemId(position: Int): Long {
            return getItem(position)?.file?.id?.hashCode()?.toLong() ?: 0L
        }
    companion object {
        val DIFF_CALLBACK = FileItemDiffCallback()
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // A null item or file skips binding entirely, so a recycled view keeps whatever it showed
        // last.
        val item = getItem(position)
        val first = position == 0
        // With five rows, row 0 gets the top background, row 4 the bottom one and rows 1 to 3
        // plain white; with a single row, first is checked first, so it gets the top one.
        val last = position == (itemCount - 1)
        item?.file?.let {file ->
            with(holder.binding) {
                title.text = file.name
                icon.setImageResource(AttachmentIcons.iconFor(file.contentType, file.folder == true))
                container.setOnClickListener(FileClickListener(holder, file, 0))
                if (holder.selectable) {
                    val params = container.layoutParams as RelativeLayout.LayoutParams
                    // Margins are converted from 16 dp so they are the same size on any screen
                    // density.
                    params.marginStart = 16.dpToPx()
                    params.marginEnd = 16.dpToPx()
                    container.layoutParams = params
                    when {
                        first -> container.background = root.context.getDrawable(R.drawable.section_item_top_background)
                        last -> container.background = root.context.getDrawable(R.drawable.section_item_bottom_background)
                        else -> container.background = ColorDrawable(Color.WHITE)
                    }
                }
                subtitle.text = file.authorName
                // The author line shows only when there is an author name and the holder is
                // clickable; otherwise it takes no space.
                when (file.authorName != null && holder.clickable) {
                    true -> subtitle.visibility = View.VISIBLE
                    false -> subtitle.visibility = View.GONE
                }
                action.setOnClickListener(FileClickListener(holder, file, 1))
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickFile, isSelectable, isSectionHeaders)
    }
}
