package app.curve11;

/** Something that holds a value of type T for a command being parsed: the context it is parsed in. */
public interface CodecHolder<T> {
}
