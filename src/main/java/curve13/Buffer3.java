package curve13;

public class Buffer3 {
}
