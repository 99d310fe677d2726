package app.render3;

/** The colours a panel is drawn in and how its text lines up at the start and at the end. */
public interface Align2 {
    int getLeft();

    int getTop();

    int getRight();

    int getBottom();

    app.search.Alignment getLeading();

    app.search.Alignment getTrailing();
}
