/*
 * A parameter carrying an ICommunicator that can be read and replaced.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterExternalSettings extends IConnectionParameter {
  ICommunicator getCommunicator();

  void setCommunicator(ICommunicator communicator);
}
