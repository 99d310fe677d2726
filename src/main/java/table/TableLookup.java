package table;

/** The table layer of the generated map, under the name these files import it by. */
public class TableLookup extends app4.TableLookup {
    public TableLookup(boolean usePrimary) {
        super(usePrimary);
    }
}
