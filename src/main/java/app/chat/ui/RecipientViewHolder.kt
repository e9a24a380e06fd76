/*
 * Binds a search result row for a timeline post. The display name goes into the content text, and
 * its first marker character is drawn as a caret icon. The post text and modified date fill the
 * two other fields. Models of other types are stored but leave the views unchanged.
 */
package app.chat.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import app.databinding.GlobalSearchTimelinePostBinding
import com.quaranix.hhla.engage.android.R
import feature.image.ImageLoader
import format.toDisplayDate
import format.toDisplayText
import app.moreoptions.MoreOptionItem
import search2.GlobalSearchEntityUiModel
import search2.SearchTimelinePostEntity
import timeline2.TimelineItemCallback

class RecipientViewHolder(
    @JvmField
    val binding: GlobalSearchTimelinePostBinding,
    imageLoader: ImageLoader
) : BaseUiHolder(binding.root),
    TimelineItemCallback {

    override fun bind(uiModel: GlobalSearchEntityUiModel) {
        this.uiModel = uiModel
        if (uiModel is SearchTimelinePostEntity) {

            val field: TextView = binding.contentText
            val text: String = (uiModel.displayName)
            val s: String = text.toDisplayText()

            val ssb = SpannableString(s)

            // Shows the arrow character as a caret icon
            var j: Int = ssb.length - 1
            // An empty display text skips the block entirely, so the plain text is set first.
            field.setText(s)
            // j is the last index, so a 5-character name makes five passes of the loop below (i =
            // 0 to 4).
            if (0 <= j) {
                var i = 0
                while (true) {
                    // s never changes inside the loop, so each pass finds the same first marker
                    // and sets the same span again; later markers get no icon.
                    if(s.contains("\uffeb")){
                        val indexOfArrow=s.indexOf("\uffeb")
                        val context = field.context
                        val drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_caret_right)
                        // A top bound of 10 makes the drawn icon 10 pixels shorter than its
                        // intrinsic height.
                        drawable?.setBounds(
                            0,
                            10,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                        )
                        // Alignment 1 is ImageSpan.ALIGN_BASELINE; if the drawable is missing, the
                        // plain text set earlier stays.
                        val imageSpan=drawable?.let { ImageSpan(it,1) }
                        if (imageSpan != null) {
                            // The span covers only the single marker character at indexOfArrow.
                            ssb.setSpan(imageSpan,indexOfArrow,indexOfArrow+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            field.setText(ssb)
                        }

                    }else{
                        field.setText(s)
                    }
                    if(i==j)
                        break
                    i++
                }
            }
            // dateText receives the post text, and nameText receives the formatted modified date.
            binding.dateText.setText(uiModel.text.toDisplayText())
            binding.nameText.setText(uiModel.modified.toDisplayDate())
        }
    }


    override fun onCommentClicked(moreOptionItem: MoreOptionItem) {
    }

    override fun onShareClicked(moreOptionItem: MoreOptionItem) {

    }

    override fun onDeleteClicked(moreOptionItem: MoreOptionItem) {

    }

    override fun onLikeClicked(moreOptionItem: MoreOptionItem) {

    }

}
