package app.ui.support;

/**
 * Supplies six SwipeAnimation values, first through sixth.
 */
public interface ValueProvider3 {
    SwipeAnimation getFirst();
    SwipeAnimation getSecond();
    SwipeAnimation getThird();
    SwipeAnimation getFourth();
    SwipeAnimation getFifth();
    SwipeAnimation getSixth();
}
