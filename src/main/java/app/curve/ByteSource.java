package app.curve;

public class ByteSource {
}
