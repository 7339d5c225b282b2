/*
 * Exposes the sensor's subscriptions through public types, converting SubscriptionType to and from
 * SubscriptionTypeProxy with a static table loaded reflectively at class load. getSubscription
 * reads a proxy subscription, converts its type and its second-based start and end times, and
 * builds the public ISubscription through a constructor looked up at runtime. beginGetSubscription
 * is the asynchronous variant: it starts a reflectively built thread holding this instance, the
 * callback and the requested type. Presence checks and the type list go straight to proxyInterface
 * after key conversion.
 */
package welvavex.jssi.driver.proxydriver.interfaces.subscriptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiSubscriptionsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISubscriptionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SubscriptionTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SubscriptionTypeVector;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertiesClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions;
import welvavex.jssi.interfaces.subscriptions.ISubscription;
import welvavex.jssi.interfaces.subscriptions.SubscriptionType;

public class SsiSubscriptions extends SsiInterfaceBase<ISsiSubscriptionsProxy> implements ISsiSubscriptions {

    /**
     * Set once in the static initializer, and every conversion between public and proxy
     * subscription types goes through it.
     */
    private static final MappingTable<SubscriptionType, SubscriptionTypeProxy> subscriptionTypeMapping;

    static {
        try {
            MappingTable table;
            try {
                // The mapping table class is resolved at runtime
                table = (MappingTable) ((Class) SubscriptionsClassResolver.resolve(View.MeasureSpec.getSize(0),
                        (char) TextUtils.getCapsMode("", 0, 0), Color.rgb(0, 0, 0) + 16777291))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Rethrows the constructor's own failure instead of the reflective wrapper around
                // it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            subscriptionTypeMapping = table;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SsiSubscriptions(ISensor sensor) {
        super(sensor);
    }

    @Override
    public void beginGetSubscription(SubscriptionType subscriptionType, AsyncCallback<ISubscription> asyncCallback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                // Slots follow the looked-up constructor (SsiSubscriptions, AsyncCallback,
                // SubscriptionType).
                args[2] = subscriptionType;
                args[1] = asyncCallback;
                args[0] = this;
                int i = -16777141 - Color.rgb(0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                thread = (Thread) ((Class) SubscriptionsClassResolver.resolve(i,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15728),
                        74 - ExpandableListView.getPackedPositionChild(0L)))
                        .getDeclaredConstructor(SsiSubscriptions.class, AsyncCallback.class, SubscriptionType.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns without waiting, so the caller does not block on the sensor.
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ISubscription getSubscription(SubscriptionType subscriptionType) {
        try {
            ISubscription subscription = null;
            ISubscriptionProxy subscriptionProxy = proxyInterface.getSubscription(subscriptionTypeMapping.mapKeyToValue(subscriptionType));
            // When the proxy returns null, subscription stays null and the method returns null
            // rather than throwing.
            if(subscriptionProxy!=null) {
                // The type is read back from the proxy subscription instead of reusing the
                // argument.
                SubscriptionType subsType = subscriptionTypeMapping.mapValueToKey(subscriptionProxy.getSubscriptionType());
                // Start and end are treated as seconds and scaled to the milliseconds Date
                // expects, using long arithmetic; for example a start of 1,000,000 becomes a Date
                // 1,000,000,000 ms after the epoch.
                Date start = new Date(subscriptionProxy.getStart() * 1000L);
                Date end = new Date(subscriptionProxy.getEnd() * 1000L);
                String option = subscriptionProxy.getOption();
                try {
                    Object[] args = new Object[4];
                    args[3] = option;
                    args[2] = end;
                    args[1] = start;
                    args[0] = subsType;
                    // Constructor parameters are (SubscriptionType, Date, Date, String), so args
                    // holds type, start, end and option in that order.
                    subscription = (ISubscription) ((Class) SensorPropertiesClassResolver.resolve((char) Color.blue(0),
                            406 - TextUtils.getTrimmedLength(""), 42 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getDeclaredConstructor(SubscriptionType.class, Date.class, Date.class, String.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return subscription;
        } catch (Throwable throwable) {
            // Any failure from the proxy or from the reflective construction leaves unchanged
            // through rethrow, with no checked-exception wrapper.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean hasSubscription(SubscriptionType subscriptionType) {
        return proxyInterface.hasSubscription(subscriptionTypeMapping.mapKeyToValue(subscriptionType));
    }

    @Override
    public Collection<SubscriptionType> listSupportedSubscriptionTypes() {
        ArrayList<SubscriptionType> subscriptionTypes = new ArrayList<>();
        SubscriptionTypeVector subTypesVector = proxyInterface.listSupportedSubscriptionTypes();
        // Converts each proxy type in order; an empty vector gives an empty list.
        for(int i=0; i<subTypesVector.size(); i++) {
            SubscriptionType subscriptionType = subscriptionTypeMapping.mapValueToKey(subTypesVector.get(i));
            subscriptionTypes.add(subscriptionType);
        }
        return subscriptionTypes;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
