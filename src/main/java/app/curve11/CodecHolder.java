package app.curve11;

public class CodecHolder<T> {
}
