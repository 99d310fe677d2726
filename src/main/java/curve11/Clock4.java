package curve11;

/**
 * The clock (app.curve11.Clock), under the name this package reads it by.
 */
public class Clock4 extends app.curve11.Clock {
}
