/*
 * Playable types expose an ActionBase buffer through a single getter.
 */
package app.curve14;

import app2.ActionBase;

public abstract interface Playable {
    public abstract ActionBase getBuffer();
}
