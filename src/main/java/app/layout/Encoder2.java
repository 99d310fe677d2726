package app.layout;

import app.curve4.ThrowingAction;

import app.render4.Callback;

import app.render7.ProcessingException;

/**
 * Functional form of Callback: a lambda supplies the one-argument accept, and the hint is dropped.
 */
@FunctionalInterface
public interface Encoder2 extends Callback, ThrowingAction
{
    void accept( Settings c ) throws Exception;

    /** A chat text as a JSON text component, as Bootstrap.Sink writes it. */
    static String encode( String text ) throws Exception {
        return (String) app.curve21.Bootstrap.Sink.transform( null, text );
    }

    /** As a step of a pipeline the packet goes to accept. */
    @Override
    default void perform( Settings c ) throws Exception {
        accept( c );
    }

    @Override
    default void invoke( Settings c, Object hint ) throws Exception {
        try {
            accept( c );
        } catch( ProcessingException e ) {
            // record which callback failed before passing the exception on
            e.attachSource( getClass() );
            // Rethrown unchanged, so callers still see the same ProcessingException.
            throw e;
        }
    }
}
