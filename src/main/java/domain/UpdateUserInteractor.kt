package domain

import app.content.FileUploadRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The contact details' updates of the signed-in user: the user API (name, e-mail and profile fields, which
 * ContactDetailsCallback2's save sends) and the avatar and cover uploads (ChannelQuery). Written from its callers; no
 * file of the first commit holds it.
 */
class UpdateUserInteractor(
    @JvmField val api: CoyoApiInterface,
    @JvmField val fileUploadRepository: FileUploadRepository,
)
