package batch.items.codec;

public class FlatItemArrayCodec {
}
