package app.ui.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** App item views: an image scaled into bounds away from the origin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppViewFindsTest {
  @Test
  public void scaledDrawableFillsItsOffsetBounds() {
    GradientDrawable image = new GradientDrawable();
    image.setColor(Color.RED);
    image.setSize(50, 50);
    ScaledDrawable scaled = new ScaledDrawable();
    scaled.drawable = image;
    scaled.setBounds(10, 20, 110, 120);
    Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    scaled.draw(new Canvas(bitmap));
    assertEquals(Color.RED, bitmap.getPixel(12, 22));
    assertEquals(Color.RED, bitmap.getPixel(108, 118));
    assertEquals(0, bitmap.getPixel(115, 125));
  }
}
