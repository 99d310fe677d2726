package app.text.layout;

public class Layout {
}
