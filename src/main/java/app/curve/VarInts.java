package app.curve;

public class VarInts {
}
