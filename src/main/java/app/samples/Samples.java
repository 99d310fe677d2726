package app.samples;

import app.curve3.TableLookup;

/**
 * The shared table under the name its walks read it by: `values` is TableLookup's own field.
 */
public class Samples extends TableLookup {
}
