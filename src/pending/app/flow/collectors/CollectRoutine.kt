package app.flow.collectors

import flows.snapshotValues
import source.StateSource
import state.MutableValue

/**
 * Collects the values read from [source] and writes each one into [sink].
 */
suspend internal fun CollectRoutine(
    source: StateSource,
    sink: MutableValue,
) {
    // Type 0 makes the adapter write each Boolean into sink, so the values read must be Booleans.
    snapshotValues(StateReader(source, 0))
        .collect(FlowCollectorAdapter(target = sink, type = 0))

}
