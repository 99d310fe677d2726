package pairs;

public class Vec3 {
}
