package animation;

public class Cursor {
}
