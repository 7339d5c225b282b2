package welvavex.jssi.interfaces;

/**
 * Identifies the application vendor.
 */
public interface IIsvDetails {
    /**
     * Retrieves the ID of the application (ISV).
     *
     * @return App ID of the application.
     */
    String getApplicationId();

    /**
     * Retrieves the name of the application (ISV).
     *
     * @return Name of the application.
     */
    String getIsvName();
}
