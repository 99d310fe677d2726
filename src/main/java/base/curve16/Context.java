package base.curve16;

public class Context {
}
