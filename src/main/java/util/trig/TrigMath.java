package util.trig;

public class TrigMath {
}
