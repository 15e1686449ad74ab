/*
 * Builds a shape with all four corners rounded by the same dp radius: rounded(24) gives 24.dp
 * corners.
 */
package app.ui.support

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes by corner size in dp (RunningProcessScreens.showMessageCard clips to rounded(24)). */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
