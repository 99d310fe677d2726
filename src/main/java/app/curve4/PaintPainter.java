package app.curve4;

import app10.Context24;

/** The panel painter a registry binds; it keeps the registry it paints for. */
public class PaintPainter {
    public final Context24 owner;

    public PaintPainter(Context24 owner) {
        this.owner = owner;
    }
}
