package view.cursor;

public class Cursor {
}
