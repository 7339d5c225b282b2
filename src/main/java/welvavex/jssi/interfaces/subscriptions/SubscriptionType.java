/*
 * Subscription kind identified by name alone: equals, hashCode and toString all depend only on
 * name, which may be null.
 */
package welvavex.jssi.interfaces.subscriptions;

public class SubscriptionType {
	private String name;
	
	public SubscriptionType(String name) {
		this.name = name;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		SubscriptionType other = (SubscriptionType) o;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name hashes to 31, matching equals, which treats two null names as equal.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return name;
	}
}
