package client;

public class DataStream {
}
