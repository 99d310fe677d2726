package app.render2;

import app.PageWriter;

public class FastMath {
    /** A new, empty buffer; each call gives a distinct one, so it can serve as an identity key. */
    public static PageWriter.Buffer create() {
        return new PageWriter.Buffer();
    }
}
