/*
 * A single shared listener that ignores every scroll position it is given.
 */
package d1

import androidx.core.widget.NestedScrollView

/** A scroll listener that does nothing. */
object ScrollChangeNoOp : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
}
