/*
 * A ConnectionParameterType tagged with the parameter interface it describes; only the name
 * reaches the superclass.
 */
package welvavex.jssi.connection;

public class ConnectionParameterTypeGeneric<T extends IConnectionParameter> extends ConnectionParameterType {
  public ConnectionParameterTypeGeneric(String name) {
    super(name);
  }
}
