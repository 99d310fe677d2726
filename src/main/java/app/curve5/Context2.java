package app.curve5;

/** A position moved in place while a loop walks the neighbours of another. */
public class Context2 extends app.curve12.BlockCursor {
}
