package curve23;

public class CurveReader {
}
