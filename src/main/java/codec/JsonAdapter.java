package codec;

public class JsonAdapter<T> {
}
