package app5;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import app.curve22.ChatContext;
import app.render6.Channel2;
import app.search3.StepTracer;

/** The kind of a setting: how its argument is parsed, how a value is made, and who hears of a change. */
public class ArgumentSpec<T> extends Dispatcher2<T> {
	/** Hands a setting of this kind to the visitor's own step for its kind. */
	public interface Visit<T> {
		void accept(StepTracer visitor, Channel2<T> key, ArgumentSpec<T> spec);
	}

	public Supplier<? extends com.mojang.brigadier.arguments.ArgumentType<?>> argumentType;
	public Function<ArgumentSpec<T>, T> factory;
	public Visit<T> visit;
	/** The fifth setting the kind is made with; nothing reads it here. */
	public Object extra;

	public ArgumentSpec() {
	}

	public ArgumentSpec(Supplier<? extends com.mojang.brigadier.arguments.ArgumentType<?>> argumentType, Function<ArgumentSpec<T>, T> factory,
			BiConsumer<ChatContext, T> feedback, Visit<T> visit, Object extra) {
		this.argumentType = argumentType;
		this.factory = factory;
		this.consumer = (context, value) -> feedback.accept(context, (T) value);
		this.visit = visit;
		this.extra = extra;
	}
}
