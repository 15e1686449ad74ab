/*
 * Draws a dot grid with lines on a Canvas draw scope. On the first draw it fills the shared dots
 * list with one entry per interior grid point. Every draw then paints the in-progress line held in
 * offsetState, each dot as a circle, and each finished line from lines. The dots list is mutated
 * here and kept between draws, so later draws reuse it.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;

public final class GridPainter implements Function1 {
   public final int gridSize;
   public final MutableState offsetState;
   public final long color;
   public final float strokeWidth;
   public final List dots;
   public final long dotColor;
   public final List lines;
   public final float dotSize;

   public GridPainter(int gridSize, MutableState offsetState, long color, float strokeWidth, List dots, long dotColor, List lines, float dotSize) {
      this.gridSize = gridSize;
      this.offsetState = offsetState;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.dots = dots;
      this.dotColor = dotColor;
      this.lines = lines;
      this.dotSize = dotSize;
   }

   @Override
   public Object invoke(Object receiver) {
      return draw(receiver);
   }

   public Object draw(Object receiver) {
      DrawScope scope = (DrawScope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      // The canvas is split into gridSize + 1 cells per axis, so interior points sit at multiples
      // 1..gridSize of the cell size; with gridSize 3 on a 400-wide canvas, cells is 4 and
      // cellWidth is 100.
      int cells = this.gridSize + 1;
      // getSize packs the width's float bits in the high 32 bits and the height's in the low 32
      // bits.
      float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
      float cellCount = (float)cells;
      float cellWidth = width / cellCount;
      float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L));
      float cellHeight = height / cellCount;
      int slots = cells * cells;
      Integer[] rowSlots = new Integer[slots];
      Integer[] columnSlots = new Integer[slots];
      int rowIndex = 0;
      int x = 0;

      List dots;
      while(true) {
         dots = this.dots;
         if (rowIndex >= slots) {
            break;
         }

         Integer rowSlot = rowSlots[rowIndex];
         // x counts up from 1 once per outer pass and y from 1 per inner pass; only values below
         // cells pass the check, giving points 1..gridSize on each axis.
         ++x;
         int y = 0;

         for(int columnIndex = 0; columnIndex < slots; ++columnIndex) {
            Integer columnSlot = columnSlots[columnIndex];
            ++y;
            // The size cap stops adding once gridSize squared dots exist, so a list filled by an
            // earlier draw gets nothing new; for gridSize 3, nine dots are added in x-major order
            // with ids 1 to 9.
            if (x < cells && y < cells && dots.size() < this.gridSize * this.gridSize) {
               // x in the high 32 bits, y in the low 32 bits
               long packed = (long)Float.floatToRawIntBits((float)x * cellWidth) << 32 | (long)Float.floatToRawIntBits((float)y * cellHeight) & 4294967295L;
               dots.add(new DotsState(dots.size() + 1, packed, BuildersKt.boxFloat(this.dotSize)));
            }
         }

         ++rowIndex;
      }

      State state = this.offsetState;
      // The in-progress line is drawn only when neither its start nor its end equals the zero
      // offset, so a line touching the origin is not shown.
      boolean startIsZero = Offset.equalsImpl0(((Line)state.getValue()).start, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L);
      long color = this.color;
      float strokeWidth = this.strokeWidth;
      if (!startIsZero && !Offset.equalsImpl0(((Line)state.getValue()).end, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L)) {
         DrawScope.drawPointsDefaults$default(scope, color, ((Line)state.getValue()).start, ((Line)state.getValue()).end, strokeWidth, 1, 480);
      }

      long position;
      float radius;
      Iterator iterator;
      // Radius comes from each dot's value state read at draw time, so changing that state changes
      // the circle size on the next draw.
      for(iterator = dots.iterator(); iterator.hasNext(); DrawScope.drawCircleDefaults$default(scope, this.dotColor, radius, position, null, 120)) {
         DotsState dot = (DotsState)iterator.next();
         radius = ((Number)dot.value.getValue()).floatValue();
         position = dot.position;
      }

      // Stored lines are drawn after the dots, so they paint over them, using the same color and
      // stroke width as the in-progress line.
      iterator = this.lines.iterator();

      while(iterator.hasNext()) {
         Line line = (Line)iterator.next();
         DrawScope.drawPointsDefaults$default(scope, color, line.start, line.end, strokeWidth, 1, 480);
      }

      return Unit.INSTANCE;
   }
}
