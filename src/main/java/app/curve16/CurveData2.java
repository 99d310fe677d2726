package app.curve16;

public class CurveData2 {
}
