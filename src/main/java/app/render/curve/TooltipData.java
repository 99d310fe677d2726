package app.render.curve;

public class TooltipData {
}
