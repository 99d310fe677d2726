package placement.math;

public class Mirror {
}
