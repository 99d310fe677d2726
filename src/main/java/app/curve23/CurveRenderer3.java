package app.curve23;

public class CurveRenderer3 {
}
