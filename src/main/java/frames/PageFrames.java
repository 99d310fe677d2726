package frames;

public class PageFrames {
}
