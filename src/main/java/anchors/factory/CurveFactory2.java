package anchors.factory;

public interface CurveFactory2 {
}
