package geometry;

public class Timeline {
}
