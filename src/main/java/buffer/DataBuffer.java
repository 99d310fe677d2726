package buffer;

public class DataBuffer {
}
