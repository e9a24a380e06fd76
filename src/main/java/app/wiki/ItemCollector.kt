package app.wiki

import app.actions2.DeepLinkRouter
import app.community.Result
import app.fileDetails.support.FileInfo
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the results of a linked item for the router; kind 2 is a file link (observeListAction):
 * its details open the file screen, with the link's comment flag and id, and a failure is shown
 * as an unsupported module.
 */
class ItemCollector(
    private val router: DeepLinkRouter,
    private val openSubComment: Boolean?,
    private val mainCommentId: String?,
    private val kind: Int
) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        if (value.isError) {
            router.errorHandler.handle(ModuleNotSupportedException())
            return
        }
        val file = value.value as? FileDetails ?: return
        router.navigator.openFile(FileInfo(file.id, file.parentId, file.senderId, file.name),
            openSubComment ?: false, mainCommentId)
    }
}
