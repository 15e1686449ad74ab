package filter;

/**
 * One thing a list can be filtered by (the settings-access viewer's chips: an app, read records,
 * write records). The id is what records are matched against; the label is what the chip shows.
 */
public interface FilterItem {
    String getId();

    String getLabel();
}
