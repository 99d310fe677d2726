package path;

public class TableLookup {
}
