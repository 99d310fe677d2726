package app.curve9;

public class VarInts {
}
