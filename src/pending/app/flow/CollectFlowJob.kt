/*
 * Collects the view model's flow into the output sink through an OutputCollector created with 0.
 */
package app.flow

import app.interaction.FlowSource
import app.state.OutputSink

suspend fun collectFlowJob(viewModel: FlowSource, output: OutputSink) {
    viewModel.flow.collect(
        OutputCollector(output, 0)
    )
}
