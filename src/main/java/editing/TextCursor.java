package editing;

import layout.cursor.Cursor8;

public class TextCursor extends Cursor8 {
    public TextCursor() {
    }
}
