package buffer;

public class Sink4 {
}
