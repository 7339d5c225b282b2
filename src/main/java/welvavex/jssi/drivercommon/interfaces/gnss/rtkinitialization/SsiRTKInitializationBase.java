/*
 * Starts an RTK initialization reset in the background. It builds a worker thread by reflection,
 * passing this object, the callback and a null third argument, then starts that thread. It also
 * reports the interface type as RTK initialization. Any failure during construction is unwrapped
 * and rethrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.rtkinitialization;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.drivercommon.interfaces.gnss.rtk.startObservation;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.rtkinitialization.ISsiRTKInitialization;

/**
 * @exclude
 */
public abstract class SsiRTKInitializationBase implements ISsiRTKInitialization{

	/**
	 * Returns as soon as the worker thread starts, and the callback goes to that worker.
	 */
	public void beginReset(AsyncCallback<Void> asyncCallback){
		try 
		{
			Thread thread;
			try 
			{
				Object[] objArray = new Object[3];
				objArray[0] = this;
				objArray[1] = asyncCallback;
				objArray[2] = null;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				float complexToFloat = TypedValue.complexToFloat(0);
				// The worker thread class is resolved at runtime
				thread = (Thread) ((Class) startObservation.writeToParcel(87
						- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
						(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
						View.resolveSizeAndState(0, 0, 0) + 249))
						.getDeclaredConstructor(SsiRTKInitializationBase.class, AsyncCallback.class, Void.class)
						.newInstance(objArray);
			} 
			catch (Throwable th) 
			{
				// Reflective construction wraps constructor failures, so unwrapping rethrows the
				// worker's own exception.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			// Reached only after construction succeeds, so a failed lookup never starts a thread.
			thread.start();
		} 
		catch (Throwable error) 
		{
			// sneakyThrow always throws, and the outer throw only tells the compiler the branch
			// ends here.
			throw sneakyThrow(error);
		}
	}

	public SsiInterfaceType getInterfaceType(){
		return SsiInterfaceType.SsiRTKInitialization;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
