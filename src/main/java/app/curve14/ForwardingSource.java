package app.curve14;

public class ForwardingSource<K, V> {
}
