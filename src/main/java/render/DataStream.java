package render;

/**
 * The packet data stream (stream.DataStream), under the name this package reads it by.
 */
public class DataStream extends stream.DataStream {
}
