package anchor.factory;

public interface CurveFactory2 {
}
