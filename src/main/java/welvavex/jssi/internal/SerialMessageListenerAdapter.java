package welvavex.jssi.internal;

import welvavex.jssi.connection.IMessageReceivedListener;
import welvavex.jssi.driver.proxydriver.wrapped.IMessageReceivedListenerProxy;

/**
 * Translate all the calls between the driver and the JSSI implementation. This one in particular translates messages between JSSI architecture and the driver.
 */
final class SerialMessageListenerAdapter implements IMessageReceivedListener
{

	/**
	 * Proxy the application is expecting events to occur on.
	 */
	private IMessageReceivedListenerProxy proxy;
	

	/**
	 * @param proxy Proxy the application is expecting events to occur on.
	 */
	SerialMessageListenerAdapter(IMessageReceivedListenerProxy proxy)
	{
		this.proxy = proxy;
	}



	@Override
	public void onMessageReceived(byte[] message, int length)
	{
		this.proxy.onMessageReceived(message, length);
	}


}
