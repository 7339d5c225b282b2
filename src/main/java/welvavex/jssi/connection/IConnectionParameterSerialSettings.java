/*
 * An external-settings parameter that adds no members beyond the inherited communicator accessors.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterSerialSettings extends IConnectionParameterExternalSettings {
}
