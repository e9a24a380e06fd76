/*
 * Converts each value that a flow emits into another shape, picked by a fixed integer case, and
 * forwards it to a downstream collector or drops it. The cases filter out empty maps and null pair
 * halves, unwrap store states or rethrow their errors, add start and completion hooks to paging
 * sources, turn packed sizes or layout bounds into size ranges, and chain item mapping with
 * separator insertion. caseId is a val, so each instance applies one conversion for its whole
 * life. A value of the wrong type for its case fails at the cast, and a caseId with no case of its
 * own wraps the value in SuccessResult.
 */
package app.flow

import app.common.Mapper
import app.community.SuccessResult
import app.feed.ItemTransform
import app.geometry.PackedSize
import app.layout.LayoutBounds
import app.paging.CompletionAction
import app.paging.NoCachedEvent
import app.paging.SeparatorGenerator
import app.paging.SeparatorPlacement
import app.paging.SeparatorState
import app.paging.SourceState
import app.paging.StartAction
import app.paging.TransformedFlow
import app.paging.Wrapped
import app.size.SizeDefaults
import app.size.SizeRange
import app.size.SizeValue
import app.store.StoreBug
import app.store.StoreError
import app.store.StoreFailure
import app.store.StoreState
import app.store.StoreValue
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Adapts each emitted value according to [caseId] before passing it on to [downstream]. */
class DispatchingFlowCollector(
  @JvmField val downstream: FlowCollector<Any?>,
  @JvmField val caseId: Int,
) : FlowCollector<Any?> {

  /**
   * A case that emits nothing simply returns, so the value is dropped without any signal
   * downstream.
   */
  override suspend fun emit(value: Any?) {
    when (caseId) {
      // Empty maps are dropped, so downstream sees only maps with at least one entry.
      0 ->
        if ((value as Map<*, *>).isNotEmpty()) {
          downstream.emit(value)
        }

      1 -> {
        // Error and failure states throw their own error into the collecting coroutine instead of
        // emitting it. Only a StoreValue's contents reach downstream, and a bug state raises
        // IllegalStateException through error().
        val result =
          when (val state = value as StoreState<*>) {
            is StoreError -> throw state.error
            is StoreFailure -> throw state.error
            is StoreValue -> state.value
            is StoreBug ->
              error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
              )
          }
        downstream.emit(result)
      }

      2 -> {
        val state = value as SourceState<*>
        // StoreState is not involved here. StartAction runs when the source's flow is collected
        // and CompletionAction runs when it ends, and both receive the state. The receivers come
        // from the state's parent.
        val wrapper =
          Wrapped(
            flow =
              state.source.flow
                .onStart(StartAction(state, null))
                .onCompletion(CompletionAction(1, state, null)),
            receiver = state.parent.receiver,
            hintReceiver = state.parent.hintReceiver,
            cachedEvent = Mapper(state, 10),
          )
        downstream.emit(wrapper)
      }

      3 -> {
        // Only the second half of the pair is passed on, and a null second drops the emission.
        val second = (value as Pair<*, *>).second
        if (second != null) {
          downstream.emit(second)
        }
      }

      // A null Int becomes 0, so downstream never receives null from this case.
      19 -> downstream.emit((value as Int?) ?: 0)
      // The cast to FileDetails rejects any other type before it is wrapped.
      22 -> downstream.emit(SuccessResult(value as FileDetails))

      4 -> {
        // Unset maps to SizeRange.Unset. When both halves are at least 0.5, each finite half is
        // rounded, so 2.6 x 3.4 becomes 3 x 3 and 0.5 becomes 1, never 0. An infinite half becomes
        // SizeDefaults.Default. A half below 0.5 or NaN fails the comparison and drops the value.
        val scale = (value as PackedSize).scale
        val sizeRange =
          if (scale == PackedSize.Unset) {
            SizeRange.Unset
          } else if (PackedSize.first(scale) >= 0.5 && PackedSize.second(scale) >= 0.5) {
            val width = PackedSize.first(scale)
            val height = PackedSize.second(scale)
            SizeRange(
              width =
                if (width.isFinite()) {
                  SizeValue(PackedSize.first(scale).roundToInt())
                } else {
                  SizeDefaults.Default
                },
              height =
                if (height.isFinite()) {
                  SizeValue(PackedSize.second(scale).roundToInt())
                } else {
                  SizeDefaults.Default
                },
            )
          } else {
            null
          }
        if (sizeRange != null) {
          downstream.emit(sizeRange)
        }
      }

      5 -> {
        val packedValue = (value as LayoutBounds).packedValue
        val sizeRange =
          if (LayoutBounds.widthBits(packedValue) == 0 || LayoutBounds.heightBits(packedValue) == 0) {
            null
          } else {
            SizeRange(
              width =
                if (LayoutBounds.hasWidth(packedValue)) {
                  SizeValue(LayoutBounds.widthBits(packedValue))
                } else {
                  SizeDefaults.Default
                },
              height =
                if (LayoutBounds.hasHeight(packedValue)) {
                  SizeValue(LayoutBounds.heightBits(packedValue))
                } else {
                  SizeDefaults.Default
                },
            )
          }
        if (sizeRange != null) {
          downstream.emit(sizeRange)
        }
      }

      8 -> {
        val data = value as Wrapped
        // maps the items first, then inserts separators between them
        val mapped = TransformedFlow(data.flow, ItemTransform(2, null), 0)
        // Both the intermediate and final wrappers keep the input's receivers but replace its
        // cached event with NoCachedEvent.INSTANCE.
        val mappedData =
          Wrapped(
            flow = mapped,
            receiver = data.receiver,
            hintReceiver = data.hintReceiver,
            cachedEvent = NoCachedEvent.INSTANCE,
          )
        val generator = SeparatorGenerator(null, 1)
        val separatorTransform = SeparatorTransform(2, generator, null)
        val separated =
          TransformedFlow(
            mappedData.flow,
            SeparatorState(SeparatorPlacement.FULLY_COMPLETE, separatorTransform),
            1,
          )
        val source =
          Wrapped(
            flow = separated,
            receiver = mappedData.receiver,
            hintReceiver = mappedData.hintReceiver,
            cachedEvent = NoCachedEvent.INSTANCE,
          )
        downstream.emit(source)
      }

      else -> downstream.emit(SuccessResult(value))
    }
  }
}
