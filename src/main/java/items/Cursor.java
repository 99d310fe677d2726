package items;

public class Cursor {
}
