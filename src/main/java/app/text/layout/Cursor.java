package app.text.layout;

public class Cursor {
}
