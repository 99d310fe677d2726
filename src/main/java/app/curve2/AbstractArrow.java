package app.curve2;

public class AbstractArrow {
}
