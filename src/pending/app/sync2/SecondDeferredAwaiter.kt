/*
 * Suspends until the owner's fetchOlder deferred completes, returning its response.
 */
package app.sync2

import retrofit2.Response

private suspend fun secondDeferredAwaiter(owner: SyncScope2): Response<IncomingSyncResponse> {
  return owner.fetchOlder().await()
}
