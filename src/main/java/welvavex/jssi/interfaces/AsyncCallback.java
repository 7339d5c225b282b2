/*
 * Receives an AsyncResult when an asynchronous operation finishes, with a value or a failure.
 */
package welvavex.jssi.interfaces;

public interface AsyncCallback<TResult> {
	void onResult(AsyncResult<TResult> result); 
}
