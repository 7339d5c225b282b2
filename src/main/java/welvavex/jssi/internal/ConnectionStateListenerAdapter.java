package welvavex.jssi.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.connection.ConnectionStateChangedEvent;
import welvavex.jssi.connection.IConnectionStateChangedListener;
import welvavex.jssi.driver.proxydriver.wrapped.ConnectionStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionStateChangedListenerProxy;
import welvavex.jssi.util.Log;

/**
 * Translate all the calls between the driver and the JSSI implementation. This one in particular translates connection state changed events.
 */
final class ConnectionStateListenerAdapter implements IConnectionStateChangedListener
{
	/**
	 * Proxy the application is expecting events to occur on.
	 */
	private IConnectionStateChangedListenerProxy proxy;

	
	/**
	 * @param proxy Proxy the application is expecting events to occur on. 
	 */
	ConnectionStateListenerAdapter(IConnectionStateChangedListenerProxy proxy)
	{
		this.proxy = proxy;
	}

	
	
	@Override
	public void connectionStateChanged(ConnectionStateChangedEvent event)
	{
		try
		{
			this.proxy.onConnectionStateChanged(CommunicatorAdapter.STATE_MAP.mapKeyToValue(event.getConnectionState()));
		}
		catch (Exception e)
		{
			Log.e(decodeString((char)(32639 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), TextUtils.indexOf("", "", 0), (ViewConfiguration.getMaximumFlingVelocity()>>16)+31).intern(), decodeString((char)View.combineMeasuredStates(0, 0), (ViewConfiguration.getFadingEdgeLength()>>16)+31, 53-(ViewConfiguration.getEdgeSlop()>>16)).intern()+(e.getMessage() != null ? e.getMessage() : ""));
		}
	}
	


	/**
	 * Static members used by decodeString
	 */
	private static long seedValue = 1320340511823865802L;
	private static char[] tableChars = {};

	private static String decodeString(char seed2, int index, int limit)
	{
		synchronized(CharDecodeState.lock)
		{
			char[] out = new char[limit];
			CharDecodeState.index = 0;
			while (CharDecodeState.index < limit)
			{
				out[CharDecodeState.index] = (char) (seed2 ^ (seedValue * CharDecodeState.index) ^ tableChars[CharDecodeState.index + index]);
				CharDecodeState.index += 1;
			}
			return new String(out);
		}
	}


	
}
