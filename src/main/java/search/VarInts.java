package search;

public class VarInts {
}
