package dsp;

public class UuidCodec {
}
