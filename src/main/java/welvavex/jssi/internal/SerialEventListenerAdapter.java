package welvavex.jssi.internal;

import welvavex.jssi.connection.IEventReceivedListener;
import welvavex.jssi.driver.proxydriver.wrapped.IEventReceivedListenerProxy;

/**
 * Translate all the calls between the driver and the JSSI implementation. This one in particular translates events between JSSI architecture and the driver.
 */
final class SerialEventListenerAdapter implements IEventReceivedListener
{

	/**
	 * Proxy the application is expecting events to occur on.
	 */
	private IEventReceivedListenerProxy proxy;
	

	/**
	 * @param proxy Proxy the application is expecting events to occur on.
	 */
	SerialEventListenerAdapter(IEventReceivedListenerProxy proxy)
	{
		this.proxy = proxy;
	}


	@Override
	public void onEventReceived(int event, int data)
	{
		this.proxy.onEventReceived(event, data);
	}


}
