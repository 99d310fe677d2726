package app.text.layout;

import app2.Context;

/**
 * What a pipeline draws into: the canvas and the position the view is taken from.
 */
public class Frame extends app.search2.BlockEntity {
    public Context canvas;
    public Vector3 viewport;
}
