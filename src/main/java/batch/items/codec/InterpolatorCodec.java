package batch.items.codec;

public class InterpolatorCodec {
}
