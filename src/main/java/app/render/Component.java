/*
 * Declares an element that accepts an AlphaContainer through a single visit call.
 */
package app.render;

import app.curve21.AlphaContainer;

public interface Component {
    void visit(AlphaContainer visitor);
}
