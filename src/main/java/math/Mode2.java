package math;

public class Mode2 {
}
