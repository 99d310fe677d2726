package app.render5;

public class CurveSampler2 {
}
