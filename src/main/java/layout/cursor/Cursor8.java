package layout.cursor;

import editing.TextCursor;

public class Cursor8 extends TextCursor {
}
