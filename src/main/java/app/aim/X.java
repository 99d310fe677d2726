package app.aim;

public class X {
}
