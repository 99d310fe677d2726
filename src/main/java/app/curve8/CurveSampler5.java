package app.curve8;

public class CurveSampler5 {
}
