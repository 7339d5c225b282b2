/*
 * Holds native survey settings made of a link parameter, a correction data source and a list of
 * RTK features, all read and written through native calls on the stored pointer. Getters for the
 * link parameter and the correction source return non-owning views. getFeatures instead returns a
 * new owning vector. Each of the three public constructors calls its own native constructor, and
 * the resulting proxy owns the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for the settings of a survey. This contains the correction link parameter
 * and the correction data source.

*/
public class SurveySettingsProxy {
  protected transient boolean swigCMemOwn;
  /**
   * Native address; 0 after delete, and it is what equals and hashCode compare.
   */
  private transient long swigCPtr;

  protected SurveySettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveySettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addRTKFeatures(IRTKFeatureProxy rtkFeatures) {
    // A null feature is passed as pointer 0 through getCPtr.
    WelvavexSsiGnssJNI.SurveySettingsProxy_addRTKFeatures(swigCPtr, this, IRTKFeatureProxy.getCPtr(rtkFeatures), rtkFeatures);
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees only owned native memory, exactly once, because the flag is cleared and the pointer
   * zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveySettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof SurveySettingsProxy) && (((SurveySettingsProxy) o).swigCPtr == this.swigCPtr));
  }

  public ICorrectionDataSourceProxy getCorrectionDataSource() {
    long cPtr = WelvavexSsiGnssJNI.SurveySettingsProxy_getCorrectionDataSource(swigCPtr, this);
    // The view is built with ownership false, so deleting it frees nothing; a native pointer of 0
    // yields null rather than a proxy.
    return (cPtr == 0) ? null : new ICorrectionDataSourceProxy(cPtr, false);
  }

  public IRTKFeatureVector getFeatures() {
    // Unlike the other getters, this returns an owning vector (true) that frees its native memory
    // on delete, so each call makes an independent object.
    return new IRTKFeatureVector(WelvavexSsiGnssJNI.SurveySettingsProxy_getFeatures(swigCPtr, this), true);
  }

  public ILinkParameterProxy getLinkParameter() {
    long cPtr = WelvavexSsiGnssJNI.SurveySettingsProxy_getLinkParameter(swigCPtr, this);
    return (cPtr == 0) ? null : new ILinkParameterProxy(cPtr, false);
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public void setCorrectionDataSource(ICorrectionDataSourceProxy correctionDataSource) {
    WelvavexSsiGnssJNI.SurveySettingsProxy_setCorrectionDataSource(swigCPtr, this, ICorrectionDataSourceProxy.getCPtr(correctionDataSource), correctionDataSource);
  }

  public void setLinkParameter(ILinkParameterProxy linkParameter) {
    WelvavexSsiGnssJNI.SurveySettingsProxy_setLinkParameter(swigCPtr, this, ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
  }

  public SurveySettingsProxy() {
    // No-argument native constructor; the result is owned by this proxy.
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_0(), true);
  }

  public SurveySettingsProxy(SurveySettingsProxy surveySettings) {
    // Builds a new native object from another settings proxy; a null argument is passed as pointer
    // 0.
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_1(SurveySettingsProxy.getCPtr(surveySettings), surveySettings), true);
  }

  public SurveySettingsProxy(ILinkParameterProxy linkParameter, ICorrectionDataSourceProxy correctionDataSource) {
    // Both arguments reach native code through getCPtr, so null becomes 0.
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_2(ILinkParameterProxy.getCPtr(linkParameter), linkParameter, ICorrectionDataSourceProxy.getCPtr(correctionDataSource), correctionDataSource), true);
  }

}
