package app.curve11;

/**
 * Clock under the name some callers read it by.
 */
public class Clock4 extends Clock {
}
