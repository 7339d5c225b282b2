/*
 * Keeps one proxy per listener, keyed by the listener's equals and hashCode. register creates and
 * attaches a proxy, and unregister releases and forgets it. Both methods lock on this registry.
 */
package welvavex.jssi.driver.proxydriver.interfaces;

import java.util.HashMap;

public abstract class ListenerRegistry<TListener, TListenerProxy> {

    private HashMap<TListener, TListenerProxy> proxies = new HashMap<TListener, TListenerProxy>();

    protected abstract TListenerProxy createProxy(TListener listener);

    protected abstract void attach(TListenerProxy listenerProxy);

    protected abstract void release(TListenerProxy listenerProxy);

    public synchronized void register(TListener listener) {
        TListenerProxy proxy = createProxy(listener);
        // Registering the same listener again replaces its entry, and the displaced proxy is
        // released before the new one is attached.
        TListenerProxy oldProxy = proxies.put(listener,proxy);
        if (oldProxy != null) {
            release(oldProxy);
        }
        attach(proxy);
    }

    public synchronized void unregister(TListener listener) {
        TListenerProxy proxy = proxies.get(listener);
        if (proxy != null) {
            release(proxy);
            proxies.remove(listener);
        }
    }
}
