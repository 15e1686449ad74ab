/*
 * Chart data source that also supplies bar data through getBarData.
 */
package app.ui.support;

public interface BarDataProvider extends ChartDataSource {
    BarData getBarData();
}
