package app.layout;

import app.render4.Callback;

import app.render7.ProcessingException;

/**
 * Functional form of Callback: a lambda supplies the one-argument accept, and the hint is dropped.
 */
@FunctionalInterface
public interface Encoder2 extends Callback
{
    void accept( Canvas2 c ) throws Exception;

    @Override
    default void accept( Canvas2 c, Object hint ) throws Exception {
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
