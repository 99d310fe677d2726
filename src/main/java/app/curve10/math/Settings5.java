package app.curve10.math;

public class Settings5 {
}
