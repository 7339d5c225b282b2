package welvavex.jssi.drivercommon.interfaces;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.writeToParcel;
import welvavex.jssi.interfaces.IApplicationLicense;
import welvavex.jssi.interfaces.IDriver;
import welvavex.jssi.interfaces.IDriverInformation;
import welvavex.jssi.interfaces.ISensor;

/**
 * Driver base that stores an information object and a license which get published as properties.
 * In addition it offers a createSensor method to create sensors.
 */
public abstract class ApplicationId implements IDriver
{
  private IDriverInformation information;
  private IApplicationLicense license;
  private final List<ISensor> sensors = new ArrayList<ISensor>();
  private String description;
  
  /**
   * Create a new driver and store its information
   * @param information driver info
   */
  public ApplicationId( IDriverInformation information )
  {
    this.information = information;
  }
  
  /**
   * Set the license object returned by getLicense
   * @param license license info
   */
  public void ApplicationId( IApplicationLicense license )
  {
    this.license = license;
  }

  @Override
  public ISensor createSensor()
  {
    try {
      ISensor sensor = ApplicationId();

      // hands this driver to the new sensor through its readFromParcel method
      try {
        ((Class) writeToParcel.ApplicationId( 3954 - ImageFormat.getBitsPerPixel( 0 ), 50 - ExpandableListView.getPackedPositionType( 0 ), (char)( ViewConfiguration.getJumpTapTimeout()  >> 16 ) )).getMethod( "readFromParcel", ApplicationId.class ).invoke( sensor, this );
      } catch (Throwable ex) {
        Throwable t = ex.getCause();
        if( t != null ) {
          throw t;
        }

        throw ex;
      }

      sensors.add( sensor );
      return sensor;
    } catch (Throwable t) {
      throw sneakyThrow( t );
    }
  }

  @Override
  public IDriverInformation getInformation()
  {
    return this.information;
  }
  
  @Override
  public IApplicationLicense getLicense()
  {
    return this.license;
  }

  public void writeToParcel( String description )
  {
    this.description = description;
  }
  
  public String writeToParcel()
  {
    return this.description;
  }
  
  protected abstract ISensor ApplicationId();

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
  {
    throw (T) thrown;
  }
}
