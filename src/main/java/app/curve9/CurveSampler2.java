package app.curve9;

public class CurveSampler2 {
}
