package app.curve15;

public class DecodeException {
}
