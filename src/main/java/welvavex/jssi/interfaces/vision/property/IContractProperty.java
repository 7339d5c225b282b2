package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.ISpatialImageProperty;

/**
 * A helper interface to get the contract property.
 * 
 * @param <T> The type of the contract property to be retrieved.
 */
public interface IContractProperty<T extends ISpatialImageProperty> {
    
    /**
     * Obtain the contract property.
     * @return The contract property.
     */
    T getContractProperty();
}
