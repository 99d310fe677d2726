package core.state;

public class Posture {
}
