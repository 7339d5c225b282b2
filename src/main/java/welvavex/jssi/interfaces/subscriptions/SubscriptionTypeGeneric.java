package welvavex.jssi.interfaces.subscriptions;

/**
 * A variant of <see cref="SubscriptionType"/> class that allows definition of general subscription types.
 * 
 */
public class SubscriptionTypeGeneric<T extends ISubscription> extends
		SubscriptionType {

	public SubscriptionTypeGeneric(String name) {
		super(name);
	}
}
