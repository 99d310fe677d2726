package app.curve18;

public class Interpolator {
    public Object strategy;
    public Object yaw;
    public Object pitch;
    public Object prevYaw;
    public Object prevPitch;
}
