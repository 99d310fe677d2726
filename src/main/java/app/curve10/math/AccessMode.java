package app.curve10.math;

public class AccessMode {
}
