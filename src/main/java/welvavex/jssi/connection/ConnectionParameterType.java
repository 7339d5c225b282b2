/*
 * Names connection parameter kinds as shared constants, each built from a name string. Equality,
 * hashing and printing all use that name alone, so two instances made with the same name are
 * interchangeable.
 */
package welvavex.jssi.connection;

/**
 * Kinds of connection parameter; each kind is one named instance.
 */
public class ConnectionParameterType
{
    /**
     * Each constant passes its own field name as its name string.
     */
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> AndroidServiceSettings = new ConnectionParameterTypeGeneric<>("AndroidServiceSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> BluetoothSettings = new ConnectionParameterTypeGeneric<>("BluetoothSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> DiagnosticSettings = new ConnectionParameterTypeGeneric<>("DiagnosticSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> Pin = new ConnectionParameterTypeGeneric<>("Pin");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> Puk = new ConnectionParameterTypeGeneric<>("Puk");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> RadioSettings = new ConnectionParameterTypeGeneric<>("RadioSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> SerialNumber = new ConnectionParameterTypeGeneric<>("SerialNumber");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> SerialSettings = new ConnectionParameterTypeGeneric<>("SerialSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> TCPIPSettings = new ConnectionParameterTypeGeneric<>("TCPIPSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> USBSettings = new ConnectionParameterTypeGeneric<>("USBSettings");
    public static final ConnectionParameterTypeGeneric<IConnectionParameter> WifiSettings = new ConnectionParameterTypeGeneric<>("WifiSettings");

    /**
     * The only state. A null name makes equals and hashCode throw NullPointerException.
     */
    private final String name;

    /**
     * Public, so code outside this class can make further kinds. Nothing checks the name for null
     * or for duplicates.
     */
    public ConnectionParameterType(String name)
    {
        this.name = name;
    }

    @Override
    public boolean equals(Object object)
    {
        // Compares by name only, so a subclass instance and a plain instance with the same name
        // are equal. Anything that is not a ConnectionParameterType, null included, gives false.
        return object instanceof ConnectionParameterType && name.equals(((ConnectionParameterType) object).name);
    }

    @Override
    public int hashCode()
    {
        // Kept in step with equals: equal names give equal hash codes, so instances work as map
        // keys.
        return name.hashCode();
    }

    @Override
    public String toString()
    {
        return name;
    }
}
