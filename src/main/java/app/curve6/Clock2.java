package app.curve6;

public class Clock2 {
}
