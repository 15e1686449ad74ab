/*
 * Stacks children vertically instead of overlapping them. onMeasure sizes the first child as a
 * header and, when scrolling is off, caps the second at the height left below header and
 * paddingTop. The measured height is never less than the spec size. onLayout then places each
 * child below the previous one, starting at paddingTop, and keeps the left and right edges from
 * the FrameLayout pass. The setters only store values, which take effect on the next measure and
 * layout.
 */
package app.ui.support;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class StackedFrameLayout extends FrameLayout {
  public boolean scrollingEnabled;
  public int paddingTop;

  public StackedFrameLayout(final Context context) {
    super(context);
  }

  @Override
  public final void onLayout(final boolean z, final int i, final int i2, final int i3, final int i4) {
    super.onLayout(z, i, i2, i3, i4);
    final int childCount = this.getChildCount();
    int height = this.paddingTop;

    for(int i5 = 0; i5 < childCount; ++i5) {
      final View childAt = this.getChildAt(i5);
      final LayoutParams layoutParams = (LayoutParams)childAt.getLayoutParams();
      // A child already placed lower by the frame pass keeps its top; otherwise it moves down to
      // the running height. Example: with paddingTop 10, a first child at top 0 with topMargin 4,
      // height 50 and bottomMargin 6 goes to 14..64, and the next one starts at 70.
      height = Math.max(height, childAt.getTop());
      height += layoutParams.topMargin;
      childAt.layout(childAt.getLeft(), height, childAt.getRight(), height + childAt.getMeasuredHeight());
      height += childAt.getMeasuredHeight() + layoutParams.bottomMargin;
    }

  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
	  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	  final int childCount = this.getChildCount();
	  int headerHeight = 0;
	  // With one child, that child is measured as content with no header, using the parent's
	  // original spec.
	  View content = this.getChildAt(0);
	  final int size = MeasureSpec.getSize(heightMeasureSpec);

	  if(childCount > 1) {
	     final View header = this.getChildAt(0);
	     this.measureChild(header, widthMeasureSpec, heightMeasureSpec);
	     final LayoutParams headerParams = (LayoutParams) header.getLayoutParams();
	     headerHeight = header.getMeasuredHeight() + headerParams.bottomMargin + headerParams.topMargin;
	     // Example: with a spec size of 800, a header of 100 with margins 8 and 12 and paddingTop
	     // 20 give headerHeight 120 and remaining 660. With scrolling on, the content keeps the
	     // parent's spec and may be taller.
	     final int remaining = size - headerHeight - this.paddingTop;
	     content = this.getChildAt(1);
	     if(!this.scrollingEnabled) {
	        // Limit the second child to the space left below the first one.
	        heightMeasureSpec = MeasureSpec.makeMeasureSpec(remaining, MeasureSpec.AT_MOST);
	     }
	  }

	  final LayoutParams contentParams = (LayoutParams) content.getLayoutParams();
	  this.measureChild(content, widthMeasureSpec, heightMeasureSpec);
	  final int contentHeight = content.getMeasuredHeight() + contentParams.bottomMargin + contentParams.topMargin;
	  // The sum of padding, header and content can exceed the spec size when scrolling lets the
	  // content grow.
	  final int height = Math.max(size, this.paddingTop + headerHeight + contentHeight);
	  this.setMeasuredDimension(this.getMeasuredWidth(), height);
  }

  public void setPaddingTop(final int paddingTop) {
    this.paddingTop = paddingTop;
  }

  public void setScrollingEnabled(final boolean scrollingEnabled) {
    this.scrollingEnabled = scrollingEnabled;
  }
}
