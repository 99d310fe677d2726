package display;

public class Samples {
}
