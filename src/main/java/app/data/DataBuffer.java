package app.data;

public class DataBuffer {
}
