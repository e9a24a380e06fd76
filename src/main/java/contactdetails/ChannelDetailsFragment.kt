package contactdetails

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The phone numbers of PhoneListBottomSheet, one row each; a tapped row hands its number to the
 * sheet (which passes it on and closes). Written from that caller (its name is the one the sheet
 * uses), as no file of the first commit holds it; the row layout the first commit names
 * (adapter_contact_phone_number_item_view) holds no views, so the row is a plain text view.
 */
class ChannelDetailsFragment(private val onPhoneClick: StringConsumer) :
    RecyclerView.Adapter<ChannelDetailsFragment.PhoneViewHolder>() {

    private var phones: List<String> = emptyList()

    fun setItems(items: List<String>) {
        phones = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = phones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val row = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return PhoneViewHolder(row)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val phone = phones[position]
        holder.text.text = phone
        holder.text.setOnClickListener { onPhoneClick.accept(phone) }
    }

    class PhoneViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
