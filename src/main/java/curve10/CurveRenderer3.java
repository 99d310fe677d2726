package curve10;

public class CurveRenderer3 {
}
