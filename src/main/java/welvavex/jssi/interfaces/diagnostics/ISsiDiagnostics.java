package welvavex.jssi.interfaces.diagnostics;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * 
 * The SsiDiagnostics class allows sending binary commands to an instrument. All
 * these commands are based on a specific binary command protocol. These commands are only
 * passed to the instrument and there is no confirmation or other related.
 */
public interface ISsiDiagnostics extends ISsiInterface {

    /**
     * Sends a binary message to the instrument.
     * 
     * @param command
     *            The opcode of the binary command.
     * @param data
     *            The data of the binary command to be sent to the instrument.
     * @param length
     *            The length of the data that is sent
     */
    void sendSetCommand(int command, byte[] data, int length);

    /**
     * Sends a binary get command to the instrument and returns the binary
     * answer from the instrument.
     * 
     * @param command
     *            The opcode of the binary command.
     * @param data
     *            The data of the binary command to send an instruction to the instrument.
     * @param length
     *            The length of the data that is sent
     * @return The data that is sent back from the instrument via the binary command.
     */
    byte[] sendGetCommand(int command, byte[] data, int length);

   /**
    * Adds a listener for receiving and analyzing the binary commands with the help of the caller.
    * 
    * @param listener
    *            An instance of the IRawMessageListener class for each binary command code.
    */
   void addRawMessageListener(final IRawMessageListener listener);

   /**
    * Removes a listener for receiving binary commands.
    * 
    * @param listener
    *            An instance of the IRawMessageListener class for each binary command code.
    */
   void removeRawMessageListener(final IRawMessageListener listener);
}
