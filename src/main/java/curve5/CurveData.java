package curve5;

public class CurveData {
}
