package lookup;

import app.curve3.TableLookup;

public class LookupTable extends TableLookup {
}
