package app.aim;

public class ArgumentReader {
}
