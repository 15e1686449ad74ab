/*
 * Holds four ComposableLambda constants created once when the class initializes, each wrapping a
 * lambda taken from ScreenContentLambdas or ComposeLambdas.
 */
package app.ui.support;

public abstract class TextStyleTokens {
    public static final ComposableLambda TEXT_STYLE_TITLE;
    public static final ComposableLambda TEXT_STYLE_BODY;
    public static final ComposableLambda TEXT_STYLE_CAPTION;
    public static final ComposableLambda TEXT_STYLE_LABEL;

    static {
        ScreenContentLambdas dateTimeAlarmTitle = ScreenContentLambdas.DateTimeAlarmTitle;
        // Each wrapper is given a fixed integer key, the lambda it runs and false; the four keys
        // differ from one another.
        TEXT_STYLE_TITLE = new ComposableLambda(1897539642, dateTimeAlarmTitle, false);
        ComposeLambdas okTextButton = ComposeLambdas.OkTextButton;
        TEXT_STYLE_BODY = new ComposableLambda(-310638330, okTextButton, false);
        ScreenContentLambdas tagText = ScreenContentLambdas.TagText;
        TEXT_STYLE_CAPTION = new ComposableLambda(1687872570, tagText, false);
        ScreenContentLambdas tagLabel = ScreenContentLambdas.TagLabel;
        TEXT_STYLE_LABEL = new ComposableLambda(339739000, tagLabel, false);
    }
}
