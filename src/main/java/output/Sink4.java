package output;

public class Sink4 {
    public Sink4() {
    }
}
