package app.text.layout;

public class FloatCodec {
}
