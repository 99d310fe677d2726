package axis;

public class Axis {
}
