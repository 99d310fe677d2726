package geom;

public class Direction2 {
}
