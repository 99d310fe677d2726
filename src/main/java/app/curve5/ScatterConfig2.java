package app.curve5;

public class ScatterConfig2 {
}
