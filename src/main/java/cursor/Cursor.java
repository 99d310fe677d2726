package cursor;

public class Cursor {
}
