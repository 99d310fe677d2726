package app.curve;

public class Reader3 {
}
