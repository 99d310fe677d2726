package app.curve4;

import app.curve3.TableLookup;

/**
 * The shared table under the name some walks read it by.
 */
public class Constants extends TableLookup {
}
