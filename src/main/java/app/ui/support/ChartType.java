/*
 * Lists five chart kinds as enum constants; their ordinals follow this declaration order.
 */
package app.ui.support;

public enum ChartType {
    BAR,
    BUBBLE,
    LINE,
    CANDLE,
    SCATTER
}
