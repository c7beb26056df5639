/*
 * Arranges child views in a fixed number of equal-width columns, placing each visible child under
 * whichever column is currently shortest. onMeasure runs this placement once to total the column
 * heights and sizes the view to the tallest column. onLayout replays the same placement from zero
 * to position the children. Both passes share columnHeights and columnWidth, so layout relies on
 * measure having set columnWidth first.
 */
package com.lormeren.accelerometersensorcalibrationfree.utility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public final class WaterfallLayout extends ViewGroup {
    public int columnCount = 1;
    public int columnWidth = 0;
    public int[] columnHeights = new int[1];

    public WaterfallLayout(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    /**
     * Values below 1 are ignored, which keeps columnCount nonzero for the division in onMeasure.
     */
    public final void setColumns(int columns) {
        if (columns < 1) {
            return;
        } else {
            columnCount = columns;
            columnHeights = new int[columnCount];
            requestLayout();
            return;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The incoming bounds are overwritten, so children are placed relative to this view's own
        // origin.
        Arrays.fill(columnHeights, 0);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int height = child.getMeasuredHeight();
                int column = getMinHeightColumn();
                l = columnWidth * column;
                t = columnHeights[column];
                r = l + columnWidth;
                b = t + height;
                columnHeights[column] += height;
                child.layout(l, t, r, b);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: for example, a width of 1000 over 3 columns gives
        // 333 pixels each, leaving 1 pixel unused.
        columnWidth = width / columnCount;
        int childCount = getChildCount();
        // With fewer children than columns, only the used columns count towards the width.
        int contentWidth = childCount < columnCount ? columnWidth * childCount : width;
        Arrays.fill(columnHeights, 0);
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth,
                        MeasureSpec.getMode(widthMeasureSpec));
                measureChild(child, childWidthSpec, heightMeasureSpec);
                final int height = child.getMeasuredHeight();
                int column = getMinHeightColumn();
                columnHeights[column] += height;
            }
        }
        // AT_MOST lets the view shrink to the columns it uses; other modes report the full given
        // width.
        int measuredWidth = (mode == MeasureSpec.AT_MOST) ? contentWidth : width;
        int measuredHeight = getMaxHeight();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private final int getMaxHeight() {
        Integer maxHeight = null;
        for (int height : this.columnHeights) {
            if ((maxHeight == null) || (maxHeight < height)) maxHeight = height;
        }
        return (maxHeight != null) ? maxHeight : 0;
    }

    private final int getMinHeightColumn() { // Returns column index with lowest current height.
        Integer currMinHIndex = null;
        for (int i = 0; i != this.columnHeights.length; i++) {
            // Strict greater-than keeps the earliest index on ties, so children start in columns
            // 0, 1, 2 in order while all columns are empty.
            if ((currMinHIndex == null) || (this.columnHeights[currMinHIndex] > this.columnHeights[i]))
                currMinHIndex = i;
        }
        return ((currMinHIndex != null) ? currMinHIndex : 0);
    }
}
