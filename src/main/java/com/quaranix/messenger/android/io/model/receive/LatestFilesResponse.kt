/*
 * Holds a JSON payload that pairs an app with its file list and turns it into the LatestFiles
 * model.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.LatestFiles
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class LatestFilesResponse(
    val app: AppResponse,
    val documents: List<FileDetails>
) : Serializable {
    /**
     * Argument order: the app's id first, then the caller's id, the documents and the app itself.
     */
    fun toLatestFiles(id: String): LatestFiles = LatestFiles(
        app.id,
        id,
        documents,
        app
    )
}
