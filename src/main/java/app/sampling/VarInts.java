package app.sampling;

public class VarInts {
}
