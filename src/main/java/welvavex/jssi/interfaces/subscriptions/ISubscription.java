package welvavex.jssi.interfaces.subscriptions;

import java.util.Date;

/**
 * Generic subscription information.
 */
public interface ISubscription {
	Date getEnd();
	String getOption();
	Date getStart();
	/** This has to be always set to the exact subscription type of the instantiated object. */
	SubscriptionType getSubscriptionType();
}
