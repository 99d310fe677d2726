package app.curve8;

import app.curve18.DomNode;

/**
 * Converts an arbitrary object into a DomNode.
 */
public interface Encoder3 {
    DomNode encode(Object object);
}
