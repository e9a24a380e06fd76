/*
 * Lays out a real RecyclerView under Robolectric, with a linear layout manager and fixed-size
 * children, and asks each decoration for the offsets of every laid-out child. The assertions fix
 * how the grid, edge and last-item decorations divide their spacing between the first, middle and
 * last positions.
 */
package app.listing

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacingItemDecorationTest {

    /**
     * Builds a 100 by 1000 list holding count items of 10 by 10, measures and lays it out so the
     * children exist, and returns one offset Rect for each child in position order.
     */
    private fun offsets(decoration: RecyclerView.ItemDecoration, count: Int): List<Rect> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(10, 10)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // The exact measure and layout pass is required, because the list has no child views to
        // query until it has been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun gridSpacingWidensOnlyTheOuterEdgesWhenAsked() {
        // Rect is left, top, right, bottom. With three columns, spacing 8 and edges on, the first
        // column's left and the last column's right become 32, inner sides stay 8, and top and
        // bottom are 3.
        val withEdges = offsets(GridSpacingItemDecoration(3, 8, true), 3)
        assertEquals(Rect(32, 3, 8, 3), withEdges[0])
        assertEquals(Rect(8, 3, 8, 3), withEdges[1])
        assertEquals(Rect(8, 3, 32, 3), withEdges[2])
        // Without edges, the first item's outer left is 8, the same as any inner side.
        assertEquals(Rect(8, 3, 8, 3), offsets(GridSpacingItemDecoration(3, 8, false), 2)[0])
    }

    @Test
    fun edgeSpacingAlwaysLeadsAndTrailsOnlyWithEdges() {
        // With 1 as the second argument and edges on, 5 goes above the first item and 5 below the
        // last, and the middle item gets nothing.
        val vertical = offsets(EdgeSpacingItemDecoration(5, 1, true), 3)
        assertEquals(listOf(Rect(0, 5, 0, 0), Rect(), Rect(0, 0, 0, 5)), vertical)
        // With 0 the spacing moves to the left side, and without edges only the first item gets
        // it.
        val noEdges = offsets(EdgeSpacingItemDecoration(5, 0, false), 2)
        assertEquals(listOf(Rect(5, 0, 0, 0), Rect()), noEdges)
        // the defaults constructor: bit 4 forces vertical, bit 2 drops the trailing edge
        assertEquals(Rect(0, 0, 0, 0), offsets(EdgeSpacingItemDecoration(5, 6, true, 0), 2)[1])
    }

    @Test
    fun lastItemSpacingGoesBelowTheLastItemOnly() {
        // Only the last of the three children gets 7, as its bottom offset.
        assertEquals(listOf(Rect(), Rect(), Rect(0, 0, 0, 7)), offsets(LastItemSpacingItemDecoration(7), 3))
    }
}
