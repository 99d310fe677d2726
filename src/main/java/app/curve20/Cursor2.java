package app.curve20;

public interface Cursor2 {
}
