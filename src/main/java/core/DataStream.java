package core;

/**
 * The packet data stream, with block positions (protocol.DataStream).
 */
public class DataStream extends protocol.DataStream {
}
