package app.curve8;

public class Sampler2 {
}
