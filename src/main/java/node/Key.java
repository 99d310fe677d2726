package node;

public class Key<T> {
}
