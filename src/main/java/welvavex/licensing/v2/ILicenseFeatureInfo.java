package welvavex.licensing.v2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of one named feature of a license and its member data.
 */
public interface ILicenseFeatureInfo
{
  /**
   * Get the value associated with a data field (Feature Member of name 'featureMemberName')
   */
  public String getDataField(String featureMemberName);

  /**
   * Return a list of data items (Feature Member and Field Name and Field Value keyed data sets)
   */
  public List<Map<String, String>> getDataItems();

  /**
   * Get the full data for the License Feature group
   */
  public String getData();

  /**
   * Get the name of the Feature
   */
  public String getName();

}
