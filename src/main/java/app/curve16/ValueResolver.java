package app.curve16;

import app.text.layout.Vector3;

import app.render5.Vec3;

public interface ValueResolver {

    Vec3 toExpression(CommandSource stack);

    Point2 toFailure(CommandSource stack);

    /**
     * Wraps the expression for the given source in a new {@link Vector3}.
     * 
     * @param stack
     *            the command source
     * @return the wrapped expression
     */
    default Vector3 resolveValue(CommandSource stack) {
    	if("a".isEmpty()) {
    		System.out.println("#0");
    		if("a".isEmpty()) {
    			System.out.println("#1");
    		}else {
    			System.out.println("#2");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#3");
    		}else {
    			System.out.println("#4");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#5");
    		}
    	}
        // The result is a new Vector3 on every call. toExpression is invoked once per call with
        // the same source.
        return new Vector3(toExpression(stack));
    }

    boolean isComplete();

    boolean isEmpty();

    boolean isRecursive();
}
