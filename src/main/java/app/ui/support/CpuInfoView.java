/*
 * Draws a translucent overlay with one line per CPU (id, governor and frequency in MHz, or
 * "offline" in red) and an optional temperature line, reading all values from a CPUInfoService.
 * The constructor fixes paints, padding and row metrics from the display density. updateSize turns
 * the service's CPU count into a pixel size, requesting a layout when that size changes and a
 * redraw otherwise, and onMeasure reports that size. Nothing is resized or drawn while visible is
 * false.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import com.android.systemui.CPUInfoService;

public final class CpuInfoView extends View {
   /**
    * Returned from getHandler; its messages with what 1 are removed when the view detaches.
    */
   public final TaskHandler2 handler;
   public int overlayHeight;
   public int overlayWidth;
   public final float ascent;
   public final CPUInfoService cpuInfoService;
   public final int lineHeight;
   public final Paint offlinePaint;
   public String temperature;
   public final Paint textPaint;
   public final int textWidth;
   public boolean visible;

   public CpuInfoView(final CPUInfoService service, final CPUInfoService context) {
      super(context);
      this.handler = new TaskHandler2(this);
      this.cpuInfoService = service;
      float density = context.getResources().getDisplayMetrics().density;
      // Example: density 2.0 gives 10 px padding on each side here and a 24 px text size below.
      int padding = Math.round(5.0F * density);
      this.setPadding(padding, padding, padding, padding);
      this.setBackgroundColor(Color.argb(96, 0, 0, 0));
      int textSizePx = Math.round(12.0F * density);
      Typeface typeface = Typeface.create("monospace", Typeface.NORMAL);
      Paint mainPaint = new Paint();
      this.textPaint = mainPaint;
      mainPaint.setTypeface(typeface);
      mainPaint.setAntiAlias(true);
      float textSize = (float)textSizePx;
      mainPaint.setTextSize(textSize);
      mainPaint.setColor(Color.WHITE);
      mainPaint.setShadowLayer(5.0F, 0.0F, 0.0F, Color.BLACK);
      Paint redPaint = new Paint();
      this.offlinePaint = redPaint;
      redPaint.setTypeface(typeface);
      redPaint.setAntiAlias(true);
      redPaint.setTextSize(textSize);
      redPaint.setColor(Color.RED);
      this.ascent = mainPaint.ascent();
      // Row height is descent minus ascent (ascent is negative), rounded by adding 0.5 before
      // truncating.
      this.lineHeight = (int)(mainPaint.descent() - this.ascent + 0.5F);
      // The width of this sample line sets the fixed text column used for every row and for the
      // view width.
      this.textWidth = (int)mainPaint.measureText("cpuX: interactive 00000000");
      // visible starts false, so this call leaves the size at 0 by 0 until updateSize runs again
      // while visible.
      this.updateSize();
   }

   public final void updateSize() {
      if (this.visible) {
         CPUInfoService service = this.cpuInfoService;
         int lines = service.cpuCount;
         int width = this.mPaddingLeft + this.mPaddingRight + this.textWidth;
         int verticalPadding = this.mPaddingTop + this.mPaddingBottom;
         int rowHeight = this.lineHeight;
         // one extra row when the temperature line is shown
         int height = (lines + (service.hasTemperature ? 1 : 0)) * rowHeight + verticalPadding;
         // Only a size change needs a new layout pass; otherwise a redraw is enough to show new
         // values.
         if (width != this.overlayWidth || height != this.overlayHeight) {
            this.overlayWidth = width;
            this.overlayHeight = height;
            this.requestLayout();
            return;
         }

         this.invalidate();
      }
   }

   @Override
   public final Handler getHandler() {
      return this.handler;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.handler.removeMessages(1);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.visible) {
         int right = this.getWidth() - 1;
         // Subtracting the negative ascent puts the top of the first line at the top padding.
         int baseline = this.mPaddingTop - (int)this.ascent;
         if (!this.temperature.equals("0")) {
            String value = this.temperature;
            CPUInfoService service = this.cpuInfoService;
            // Uses integer division: "45000" with divider 1000 shows as 45.
            String shown = service.temperatureDivider > 1 ? "" + Integer.parseInt(value) / service.temperatureDivider : value;
            // Every row starts at the same x, right - paddingRight - textWidth, and sits one pixel
            // above its baseline.
            canvas.drawText(HashUtils.concat("Temp: ", shown, "°C"), (float)(right - this.mPaddingRight - this.textWidth), (float)(baseline - 1), this.textPaint);
            baseline += this.lineHeight;
         }

         // cpuIds and cpuGovernors must be at least as long as cpuFrequencies.
         for(int index = 0; index < this.cpuInfoService.cpuFrequencies.length; ++index) {
            CPUInfoService service = this.cpuInfoService;
            String cpuId = service.cpuIds[index];
            Object[] args = new Object[1];
            String frequency = service.cpuFrequencies[index];
            String governor = service.cpuGovernors[index];
            // Example: "300000" becomes "300 MHz", which %8s pads to " 300 MHz".
            args[0] = Integer.valueOf(frequency) / 1000 + " MHz";
            String formatted = String.format("%8s", args);
            String line = new StringBuilder("cpu").append(cpuId).append(": ").append(governor).append(" ").append(formatted).toString();
            // A frequency of "0" draws the offline line in the red paint instead, and the
            // formatted line is not used.
            if (!this.cpuInfoService.cpuFrequencies[index].equals("0")) {
               canvas.drawText(line, (float)(right - this.mPaddingRight - this.textWidth), (float)(baseline - 1), this.textPaint);
            } else {
               canvas.drawText(HashUtils.concat("cpu", this.cpuInfoService.cpuIds[index], ": offline"), (float)(right - this.mPaddingRight - this.textWidth), (float)(baseline - 1), this.offlinePaint);
            }

            baseline += this.lineHeight;
         }

      }
   }

   @Override
   public final void onMeasure(int widthSpec, int heightSpec) {
      // resolveSize keeps the stored size unless the parent's spec is exact or caps it at a
      // smaller value.
      this.setMeasuredDimension(View.resolveSize(this.overlayWidth, widthSpec), View.resolveSize(this.overlayHeight, heightSpec));
   }
}
