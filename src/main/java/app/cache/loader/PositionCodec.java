package app.cache.loader;

public class PositionCodec {
}
