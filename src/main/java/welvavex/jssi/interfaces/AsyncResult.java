/*
 * Holds either a result or a RuntimeException; getResult throws the stored exception instead of
 * returning, so callers see failures there.
 */
package welvavex.jssi.interfaces;

public class AsyncResult<TResult> {
	private TResult result;
	private RuntimeException exception;
	
	public TResult getResult()
	{
		if(exception != null)
			throw exception;
		
		return result; 
	}

	public void setException(RuntimeException exception) {
		this.exception = exception;
	}

	public void setResult(TResult result) {
		this.result = result;
	}
}
