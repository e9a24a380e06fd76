package contactdetails

/**
 * One field of a contact's profile section as the details screen shows it: its key, translated
 * label, value, icon and kind; visible while it has a value or is being edited, locked when the
 * profile marks it immutable. No file of the first commit holds it: written from its callers.
 */
data class ContactField(
    val key: String,
    val label: String,
    val value: String,
    val icon: Int?,
    val type: FieldType,
    val visible: Boolean,
    val locked: Boolean,
    val options: Map<String, String>?
)
