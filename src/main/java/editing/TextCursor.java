package editing;

import app.search2.Cursor8;

public class TextCursor extends Cursor8 {
    public TextCursor() {
    }
}
