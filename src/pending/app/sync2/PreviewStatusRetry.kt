/*
 * Fetches the image preview status for a uuid and key, retrying through retryWithBackoff with six
 * attempts, a 2 s initial delay, factor 2 and a 64 s cap.
 */
package app.sync2

import kotlinx.coroutines.rx2.await
import retry.retryWithBackoff

private suspend fun retryPreviewStatus(
    repository2: PreviewStatusRepository,
    uuid: String,
    key: String
) = retryWithBackoff(
    maxAttempts = 6,
    initialDelay = 2_000,
    maxDelay = 64_000,
    factor = 2.0,
    notifyAttempt = { error, nextAttempt ->
    },
    isRetryable = { shouldRetryRequest(it) },
    block = {
      repository2.api.getImagesPreviewStatus(uuid, key)
        .map { it.body()!! }
        .doOnError { repository2.onPreviewStatusError(it) }
        .await()
        .status
    }
)
