package layout.cursor;

public class Cursor8 {
}
