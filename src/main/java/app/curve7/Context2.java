package app.curve7;

public class Context2 {
}
