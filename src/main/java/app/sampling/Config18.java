package app.sampling;

public class Config18 {
}
