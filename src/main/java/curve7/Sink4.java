package curve7;

public class Sink4 {
}
