/*
 * Adapts the public ISsiCommunicationQuality interface onto the proxy held by SsiInterfaceBase.
 * The quality check is forwarded straight to that proxy. Link-quality listeners go to a
 * ListenerProxyMap that the constructor creates reflectively and gives this instance. The map is
 * only set in the constructor, so listeners can be added or removed only after construction has
 * finished.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.communicationquality;

import android.text.TextUtils;
import android.view.KeyEvent;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerProxyMap;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.TotalStationClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ILinkQualityListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiCommunicationQualityBetaProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.communicationquality.ILinkQualityListener;
import welvavex.jssi.interfaces.totalstation.communicationquality.ISsiCommunicationQuality;

public class SsiCommunicationQuality extends SsiInterfaceBase<ISsiCommunicationQualityBetaProxy> implements ISsiCommunicationQuality {

    private ListenerProxyMap<ILinkQualityListener, ILinkQualityListenerProxy> listeners;

    public SsiCommunicationQuality(ISensor sensor) {
        super(sensor);
        // The listener map class is resolved at run time and constructed with this instance.
        try {
            // The map is built before the constructor returns, so add and remove never see an
            // unset field. If creation fails, the exception escapes the constructor and no
            // instance is produced.
            listeners = (ListenerProxyMap) ((Class<?>) TotalStationClassResolver.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 70, (char) KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0', 0, 0) + 103)).getDeclaredConstructor(SsiCommunicationQuality.class).newInstance(this);
        } catch (Throwable e) {
            // rethrow the underlying cause of a reflective failure
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public void CheckCommunicationQuality(double aSleepTime) {
        // The sleep time is passed on unchanged, with no range check here.
        interfaceProxy.checkCommunicationQuality(aSleepTime);
    }

    @Override
    public void addLinkQualityListener(ILinkQualityListener aListener) {
        // Add and remove both go straight to the map, so duplicate or unregistered listeners are
        // handled there and not in this class.
        listeners.addListener(aListener);
    }

    @Override
    public void removeLinkQualityListener(ILinkQualityListener aListener) {
        listeners.removeListener(aListener);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(...) and
        // satisfy the compiler; the method never returns normally.
        throw (T) thrown;
    }
}
