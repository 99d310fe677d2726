package search4;

public class TooltipListener {
}
