package geometry.mirror;

public class Alignment4 {
}
