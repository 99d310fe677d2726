package app.render6;

public class Channel2<T> {
}
