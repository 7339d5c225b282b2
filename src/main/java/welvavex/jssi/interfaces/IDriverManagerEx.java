/*
 * Adds loadDriver, returning a boolean, and registerDriver for driver instances.
 */
package welvavex.jssi.interfaces;

public interface IDriverManagerEx extends IDriverManager{
	boolean loadDriver(String driver);
    void registerDriver(final IDriver driver);
}
