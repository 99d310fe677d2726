package app.curve15.layout;

public interface TextLineEntry {
}
