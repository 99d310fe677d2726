package app.layout;

public class Buffer {
}
