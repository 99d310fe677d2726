package spline;

public class MobEntity {
}
