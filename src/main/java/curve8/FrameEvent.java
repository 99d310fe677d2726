package curve8;

public class FrameEvent {
}
