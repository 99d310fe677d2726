package codec.stream;

public interface Encoder2 {
}
