package app.net;

public class DataStream extends stream.DataStream {
}
