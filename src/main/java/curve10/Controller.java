package curve10;

public class Controller {
    public static double windowLength;
}
