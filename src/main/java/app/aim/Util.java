package app.aim;

public class Util {
}
