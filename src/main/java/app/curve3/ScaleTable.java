package app.curve3;

/**
 * The shared table under the name some walks read it by.
 */
public class ScaleTable extends TableLookup {
}
