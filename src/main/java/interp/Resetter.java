package interp;

public class Resetter {
}
