package pipeline;

public class DataStream extends stream.DataStream {
}
