package app.text.layout;

public class Buffers {
}
