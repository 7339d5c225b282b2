/*
 * Thread that runs doWork on its stored parameter, captures the return value or any
 * RuntimeException in one AsyncResult, and hands it to the callback.
 */
package welvavex.jssi.interfaces;

public abstract class AsyncTask<TParam,TResult> extends Thread {
	
	private AsyncCallback<TResult> asyncCallback;
	private AsyncResult<TResult> asyncResult;
	
	private TParam parameter;

	//C'tor
	public AsyncTask(AsyncCallback<TResult> asyncCallback, TParam parameter) {
		this.asyncCallback = asyncCallback;
		this.asyncResult = new AsyncResult<TResult>();
		this.parameter = parameter;
	}
	
	public abstract TResult doWork(TParam parameter);
	
	@Override
	public void run(){
		try {
			TResult result = doWork(parameter);
			asyncResult.setResult(result);
		} catch (RuntimeException ex) {
			asyncResult.setException(ex);
		}
		// Called on this worker thread after success or a RuntimeException; an Error from doWork
		// skips it.
		asyncCallback.onResult(asyncResult);
	}
	
	@Override
	public synchronized void start(){
		super.start();
	}
}
