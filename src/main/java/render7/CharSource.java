package render7;

public class CharSource<T> {
}
