/*
 * Declares a text output sink with plain, line, header and deferred writes that take either
 * strings or suppliers, plus flush and clear; the static combine method merges two sinks so that
 * one value can stand for both.
 */
package app.curve14;

import java.util.function.Supplier;

import app.curve15.TeeLogger;

import app.search4.RenderPipeline;

public interface Options4 {

	void flush();

	void clear();

	void write(String text);

	void write(Supplier<String> text);

	void endLine();

	void writeLine(String text);

	void writeLine(Supplier<String> text);

	void writeHeader(String header);

	void writeDeferred(Supplier<String> text);

	// Joins two loggers; a side equal to RenderPipeline.INSTANCE is left out.
	static Options4 combine(Options4 A, Options4 B) {
		if(14!= 0) {
			if(2== 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2!= 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2== 0) {
								break;
							}
							while(true) {
								System.out.println("#2");
								if(2!= 0) {
									while(true) {
										System.out.println("#3");
										if(2== 0) {
											continue inner;
										}
										while(true) {
											System.out.println("#4");
											if(2!= 0) {
												System.out.println("#5");
												if(2!= 0) {
													break outer;
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The check uses reference identity. When both arguments are that instance, B is returned,
		// so the result is still that instance rather than a new TeeLogger.
		if (A == RenderPipeline.INSTANCE) {
			return B;
		}
		if (B != RenderPipeline.INSTANCE) {
			return new TeeLogger(A, B);
		}
		// Reached when B is that instance and A is not, so A alone is returned.
		return A;
	}
}
