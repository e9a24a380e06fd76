package selvonex

import androidx.lifecycle.LiveData

/**
 * A user profile widget's content: the contact it shows and the labels of its detail rows.
 * Written from WidgetRepository.loadUserProfile, which builds it; no file of the first commit holds it.
 */
data class ContactDetailsData(
    @JvmField val userId: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String,
    val status: String?,
    val company: String?,
    val jobTitle: String?,
    val department: String?,
    val color: String?,
    val emailLabel: LiveData<String>,
    val phoneLabel: LiveData<String>,
    val departmentLabel: LiveData<String>,
    val externalMember: Boolean,
    @JvmField val email: String? = null,
    @JvmField val phone: String? = null,
    val avatarFileId: String? = null
) : WidgetContent()
