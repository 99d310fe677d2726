package app.curve16;

public class BaseRenderer4 {
}
