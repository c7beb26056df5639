/*
 * Checks that WaterfallLayout splits an exact width evenly among its columns, places each visible
 * child at the top of the currently shortest column, skips gone children and measures to its
 * tallest column.
 */
package com.lormeren.accelerometersensorcalibrationfree

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.lormeren.accelerometersensorcalibrationfree.utility.view.WaterfallLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WaterfallLayoutTest {
    @Test
    fun eachChildGoesIntoTheShortestColumn() {
        val context = RuntimeEnvironment.getApplication()
        val layout = WaterfallLayout(context, null)
        layout.setColumns(3)
        val children = listOf(100, 50, 80, 500, 30, 60).map { height ->
            View(context).also { layout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)) }
        }
        // A gone child takes no column space; if it were visible, its 500 would decide the height.
        children[3].visibility = View.GONE
        // 300 exact over 3 columns gives each child 100; an unspecified height lets the layout
        // report its own.
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // columns 100, 50, 80: 30 goes under 50; then columns 100, 80, 80 tie, and 60 takes the lower index
        val expected = listOf(0 to 0, 100 to 0, 200 to 0, null, 100 to 50, 100 to 80)
        for ((child, position) in children.zip(expected)) {
            if (position == null) continue
            assertEquals(position, child.left to child.top)
            assertEquals(100, child.width)
        }
        assertEquals(0, children[3].width)
        // Column 1 ends at 50 + 30 + 60 = 140, the tallest of 100, 140 and 80.
        assertEquals(140, layout.measuredHeight)
    }
}
