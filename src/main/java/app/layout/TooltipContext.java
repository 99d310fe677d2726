package app.layout;

/**
 * Single-method check with no arguments.
 */
public interface TooltipContext
{
    /**
     * Result comes solely from the implementing class.
     */
    boolean isSatisfied();
}
