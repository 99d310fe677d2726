package curve18;

public class CurveRenderer3 {
}
