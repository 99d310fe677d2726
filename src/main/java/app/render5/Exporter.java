/*
 * Declares one operation that writes a transform under a name to an output stream.
 */
package app.render5;

import java.io.IOException;
import java.io.OutputStream;

import app.layout.AffineTransform2;

public interface Exporter {
    void write(AffineTransform2 transform, String name, OutputStream out, boolean hasAlpha) throws IOException;
}
