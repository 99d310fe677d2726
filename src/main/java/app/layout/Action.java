/*
 * Declares a one-method action contract and a static helper that calls perform on any object that
 * implements it, and quietly ignores every other object.
 */
package app.layout;

public interface Action {
    void perform();

    static void performIfAction(Object maybeAction) {
        // Constant-false branch; never runs.
        if (2 == 0) {
            outer: while (true) { System.out.println("#0"); if (2 != 0) { retry: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) while (true) { System.out.println("#3"); if (2 == 0) continue retry; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break outer; break; } } } } } } }
        }
        // Null fails instanceof, as does any non-Action object, so the helper never throws a cast
        // or null error itself.
        if (maybeAction instanceof Action) {
            ((Action) maybeAction).perform();
        }
    }
}
