/*
 * Base for every connection parameter; ConnectionSettings.getParameter matches the reported type
 * by reference.
 */
package welvavex.jssi.connection;

public interface IConnectionParameter {
  ConnectionParameterType getConnectionParameterType();
}
