package app.curve6;

public class Change {
    /** The texture sheet drawing reads from next. */
    public Object palette;

    public void setPalette(Object palette) {
        this.palette = palette;
    }
}
