package app.curve4;

import app.layout.Settings;

import app.render4.Callback;

import app.render7.ProcessingException;

/**
 * Another method replacement version of Callback. 
 *
 */
@FunctionalInterface 
public interface Renderer3 extends Callback, ThrowingAction
{
	/**
	 * Perform render using the config information. 
	 * 
	 * @param config The config to render with. 
	 */
	void perform( Settings config ) throws Exception;

	/**
	 * Delegates to perform; a processing failure is tagged with this class as its origin and rethrown. 
	 */
	@Override
	default void invoke( Settings config, Object helper ) throws Exception
		{
		// Any other exception, checked or unchecked, passes out of invoke unchanged; the helper
		// argument is ignored.
		try
			{
			perform( config );
			}
		catch ( ProcessingException pe )
			{
			// getClass() names the implementing class, such as a lambda's generated class, not
			// Renderer3 itself.
			pe.noteOrigin( getClass() );
			throw pe;
			}
		}
}
