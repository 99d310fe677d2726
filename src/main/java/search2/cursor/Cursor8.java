package search2.cursor;

public class Cursor8 {
}
