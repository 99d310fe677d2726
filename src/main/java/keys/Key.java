package keys;

public class Key<T> {
}
