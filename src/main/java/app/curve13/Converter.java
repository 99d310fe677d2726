package app.curve13;

public interface Converter<K, V> {
    Object combine(Object value, Object value2);

    Object convert(Object value);

    Object empty();

    Object wrap(Object value);

    Object pairOf(Object value, Object value2);
}
