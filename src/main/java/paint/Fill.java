package paint;

public class Fill {
}
