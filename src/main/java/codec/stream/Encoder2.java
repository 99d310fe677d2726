package codec.stream;

public interface Encoder2 {
    void accept(Canvas2 canvas2);
}
