package app.text.layout;

import java.io.OutputStream;

/** Where the bytes of a segment are written, one at a time or in runs. */
public abstract class Cursor extends OutputStream {
}
