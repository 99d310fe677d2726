package common.math;

public class Trig {
}
