package app.curve22;

/**
 * One section of a layout: laid out with the spacing it was given, then finished.
 */
public abstract class Section {
    protected int spacing;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public abstract void layout();

    public abstract void finish();
}
