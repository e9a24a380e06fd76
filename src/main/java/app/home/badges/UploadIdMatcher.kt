package app.home.badges

import app.model.FileUpload

/**
 * The branch of the merged app.channel.ActionLambda (case 21) that RemoveUploadCoroutine uses: an
 * upload matches the removed one by id alone, not by object identity.
 */
class UploadIdMatcher(private val receiver: Any) : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        val upload = p1 as FileUpload
        return upload.id == (receiver as FileUpload).id
    }
}
