package app.curve11;

public class Clock4 {
}
