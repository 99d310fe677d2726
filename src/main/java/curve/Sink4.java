package curve;

public class Sink4 {
}
