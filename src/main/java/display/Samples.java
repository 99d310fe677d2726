package display;

import app.curve3.TableLookup;

/**
 * The shared table (app.curve3.TableLookup), under the name this package reads it by.
 */
public final class Samples extends TableLookup {
}
