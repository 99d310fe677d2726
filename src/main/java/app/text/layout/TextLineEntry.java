package app.text.layout;

public class TextLineEntry {
}
