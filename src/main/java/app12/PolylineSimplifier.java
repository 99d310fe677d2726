package app12;

public class PolylineSimplifier {
}
