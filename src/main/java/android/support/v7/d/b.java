/*
 * Holds the RecyclerView styleable attribute indexes and the matching attribute id array; each
 * index constant is the position of its attribute in the array, e.g. orientation at 0 and
 * descendantFocusability at 1.
 */
package android.support.v7.d;

public final class b {
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;
    public static final int[] RecyclerView = new int[]{
            android.R.attr.orientation, android.R.attr.descendantFocusability, 2130772272, 2130772273, 2130772274, 2130772275};
}
