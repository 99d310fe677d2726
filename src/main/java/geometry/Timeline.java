package geometry;

import app.curve3.TableLookup;

/**
 * The shared table (app.curve3.TableLookup), under the name this package reads it by.
 */
public final class Timeline extends TableLookup {
}
