package com.welvavex.jcontracts.proxy.interfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * A fixed two-way lookup between public enum values and their proxy counterparts, filled once at
 * construction by the subclass.
 */
public abstract class MappingTable<TKey, TValue> {

    /**
     * The mapping HashMap
     */
    protected HashMap<TKey, TValue> table;

    /**
     * Constructor
     */
    public MappingTable() {
        this.table = new HashMap<TKey, TValue>();
        // fill() is called from the constructor, so subclass overrides run before the subclass's
        // own field initializers; fill must only call add.
        fill();
    }

    /**
     * Method to populate the HashMap
     */
    public abstract void fill();

    /**
     * Convenience method for adding a key / value to the mapping HashMap
     */
    protected void add(TKey key, TValue value) {
        // A repeated key overwrites the earlier value, so the last add for a key wins.
        table.put(key, value);
    }

    public boolean hasValueForKey(TKey key) {
        return table.containsKey(key);
    }

    /**
     * Method to map the key to a value
     */
    public TValue mapKeyToValue(TKey key) {
        TValue value = table.get(key);
        // A null here means the key was never added, since fill never stores null values; a null
        // key also throws, from toString.
        if (value == null) {
            throw new IllegalArgumentException(String.format("%s is not supported for mapping", key.toString()));
        }
        return value;
    }

    /**
     * Method to map the value to a key
     */
    public TKey mapValueToKey(TValue value) {
        TKey result = null;
        // Linear scan over every entry; with duplicate values the key found last in hash order is
        // returned.
        for (Map.Entry<TKey, TValue> entry : table.entrySet()) {
            if (entry.getValue().equals(value)) {
                result = entry.getKey();
            }
        }
        // No matching value, or a null argument, ends up throwing, not returning null.
        if (result == null) {
            throw new IllegalArgumentException(String.format("%s is not supported for mapping", value.toString()));
        }
        return result;
    }
}
