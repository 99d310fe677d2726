package app.search5.curve;

public class Noise {
}
