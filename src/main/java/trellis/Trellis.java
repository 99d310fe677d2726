package trellis;

public class Trellis {
}
