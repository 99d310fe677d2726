package sink;

public class Sink4 {
}
