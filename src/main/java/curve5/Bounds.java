package curve5;

public class Bounds {
}
