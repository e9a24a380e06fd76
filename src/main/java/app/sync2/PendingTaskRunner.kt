/*
 * Runs the coordinator's storage cleanup once from a suspending context.
 */
package app.sync2

private suspend fun pendingTaskRunner(viewModel: ContactSyncCoordinator) {
  viewModel.storageCleanup.run()

}
