package app;

/**
 * The codec of compound tags (NbtCodec), under the name the type table reads it by.
 */
public class CompoundTagCodec extends NbtCodec {
}
