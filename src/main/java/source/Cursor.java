package source;

public class Cursor {
}
