package app.render2;

public class LayoutHost {
}
