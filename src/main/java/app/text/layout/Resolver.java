/*
 * Declares a single-method contract that turns a request and context into a widget.
 */
package app.text.layout;

import runtime.Context;

import app.curve9.AbstractGuiWidget;

import service.request.Request;

public interface Resolver {
	AbstractGuiWidget resolve(Request request, Context context);
}
