/*
 * Adapts a proxy-layer multi-target search on a total station sensor to the SDK's
 * ISsiMultiTargetSearch. SDK enums and parameters are translated into proxy counterparts through
 * static two-way mapping tables and handed to the wrapped proxy held in the inherited
 * readFromParcel field, and proxy results are translated back the same way. Listener add and
 * remove calls go to three ApplicationId registries that the constructor builds with this
 * instance. The begin* methods start worker threads, while search, cancelSearch and the query
 * methods call the proxy directly. Static accessors give other code the wrapped proxy, the
 * registries and the state table, and convertObservations turns proxy observation containers into
 * SDK containers.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.search;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAnglePrecisionObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IObservationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchObservationsListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchProgressListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiMultiTargetSearchProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITSObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchViewProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetModeProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.ISearchObservationsListener;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameter;
import welvavex.jssi.interfaces.totalstation.search.ISearchProgressListener;
import welvavex.jssi.interfaces.totalstation.search.ISearchStateChangedListener;
import welvavex.jssi.interfaces.totalstation.search.ISsiMultiTargetSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchMode;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
import welvavex.jssi.interfaces.totalstation.search.SearchState;
import welvavex.jssi.interfaces.totalstation.search.SearchView;
import welvavex.jssi.interfaces.totalstation.search.TargetMode;
import welvavex.jssi.internal.onTimeLimitReached;

/**
 * The inherited readFromParcel field is the wrapped proxy that every forwarding method below
 * calls.
 */
public class SsiMultiTargetSearch extends SsiInterfaceBase<ISsiMultiTargetSearchProxy> implements ISsiMultiTargetSearch {

  // key of the string cipher used by decrypt
  private static final long STRING_KEY = 6374051586137854481L;

  /**
   * Pairs each SDK observations listener with its proxy counterpart. The add and remove methods go
   * through this registry and never touch the proxy directly.
   */
  private ApplicationId<ISearchObservationsListener, ISearchObservationsListenerProxy> observationListeners;
  /**
   * Registry of progress listeners. It is created last in the constructor, after the observation
   * and state registries.
   */
  private ApplicationId<ISearchProgressListener, ISearchProgressListenerProxy> progressListeners;
  /**
   * Registry of state-changed listeners, used by the add and remove methods for that listener
   * type.
   */
  private ApplicationId<ISearchStateChangedListener, ISearchStateChangedListenerProxy> stateListeners;
  /**
   * Proxies built by the most recent search call. The field is null until search runs and is
   * replaced on every call, so it only ever holds one call's parameters.
   */
  private ArrayList<ISearchParameterProxy> parameterProxies;

  /**
   * Two-way table: mapKeyToValue turns an SDK parameter type into its proxy type, and
   * mapValueToKey does the reverse. createParameter, isSearchParameterSupported and
   * listSupportedSearchParameterTypes use it.
   */
  private static final MappingTable<SearchParameterType, SearchParameterTypeProxy> parameterTypes;

  /**
   * Turns proxy search states back into SDK states for getSearchState, and is also handed out by
   * the static writeToParcel().
   */
  private static final MappingTable<SearchState, SearchStateProxy> searchStates;

  /**
   * Used in both directions: SDK to proxy when building a target-mode parameter, proxy to SDK when
   * reading one back.
   */
  private static final MappingTable<TargetMode, TargetModeProxy> targetModes;

  /**
   * Search-mode table, read through a raw cast in toParameterProxy because the mode arrives there
   * as a plain Object.
   */
  private static final MappingTable<SearchMode, SearchModeProxy> searchModes;

  /**
   * Search-view table, used the same way as the search-mode table.
   */
  private static final MappingTable<SearchView, SearchViewProxy> searchViews;

  static {
    // the mapping tables are instances of classes resolved at runtime
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // Each table class comes from a writeToParcel call and is built with its no-argument
    // constructor. This runs once, when the class is initialised. An exception raised here reaches
    // the JVM unwrapped by newInstance, and the JVM reports it as an ExceptionInInitializerError.
    parameterTypes = (MappingTable<SearchParameterType, SearchParameterTypeProxy>) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((android.os.Process.getThreadPriority(0) + 20 >> 6) + 740, (char) (35239 - (android.os.Process.myTid() >> 22)), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 85), new Class<?>[0]);

    // Same construction pattern as parameterTypes. The resulting object is assumed to be a
    // MappingTable, so a wrong class fails here with a ClassCastException.
    searchStates = (MappingTable<SearchState, SearchStateProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel(View.MeasureSpec.makeMeasureSpec(0, 0) + 85, (char) (54757 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 85 - TextUtils.getOffsetBefore("", 0)), new Class<?>[0]);

    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The arguments are computed from platform calls; only the Class that writeToParcel returns
    // matters to newInstance.
    targetModes = (MappingTable<TargetMode, TargetModeProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 85, (char) (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.getDeadChar(0, 0) + 170), new Class<?>[0]);

    searchModes = (MappingTable<SearchMode, SearchModeProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel(84 - TextUtils.indexOf("", '0'), (char) KeyEvent.keyCodeFromString(""), 254 - TextUtils.lastIndexOf("", '0', 0, 0)), new Class<?>[0]);

    long uptime = SystemClock.uptimeMillis();
    searchViews = (MappingTable<SearchView, SearchViewProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel(TextUtils.getOffsetBefore("", 0) + 85, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 341 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), new Class<?>[0]);
  }


  /**
   * The superclass is set up first, so the inherited proxy exists before the registries are made.
   * Each registry's constructor is chosen by the exact parameter type SsiMultiTargetSearch and
   * receives this still-constructing instance.
   */
  public SsiMultiTargetSearch(ISensor sensor) {
    super(sensor);

    //mapping of listeners to its proxies
    observationListeners = (ApplicationId<ISearchObservationsListener, ISearchObservationsListenerProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel(Color.rgb(0, 0, 0) + 16777301, (char) (View.getDefaultSize(0, 0) + 10172), 425 - ExpandableListView.getPackedPositionType(0L)), new Class<?>[] {SsiMultiTargetSearch.class}, this);
    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // State registry, built between the observation and progress registries.
    stateListeners = (ApplicationId<ISearchStateChangedListener, ISearchStateChangedListenerProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel(85 - Color.alpha(0), (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1), 596 - TextUtils.indexOf("", '0', 0)), new Class<?>[] {SsiMultiTargetSearch.class}, this);
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    // Progress registry. If any of the three constructions throws, the object is never returned to
    // the caller.
    progressListeners = (ApplicationId<ISearchProgressListener, ISearchProgressListenerProxy>) newInstance(onBlueBottleCallBackReceived.writeToParcel((android.os.Process.getThreadPriority(0) + 20 >> 6) + 85, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 768), new Class<?>[] {SsiMultiTargetSearch.class}, this);
  }

  /**
   * Returns the wrapped proxy. createFromParcel, newArray, onBlueBottleCallBackReceived,
   * readFromParcel and writeToParcel below all return the same field, giving code outside the
   * class several static ways to reach it.
   */
  public static ISsiInterfaceProxy ApplicationId(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  /**
   * Exposes the observation listener registry of the given search.
   */
  public static ApplicationId ApplicationId$1(SsiMultiTargetSearch search) {
    return search.observationListeners;
  }

  /**
   * Exposes the progress listener registry of the given search.
   */
  public static ApplicationId BlueBottleCallbacksHandler$IBlueBottleCallBackListener(SsiMultiTargetSearch search) {
    return search.progressListeners;
  }

  public static ISsiInterfaceProxy createFromParcel(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  /**
   * Exposes the state-changed listener registry of the given search.
   */
  public static ApplicationId describeContents(SsiMultiTargetSearch search) {
    return search.stateListeners;
  }

  public static ISsiInterfaceProxy newArray(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  public static ISsiInterfaceProxy onBlueBottleCallBackReceived(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  public static ISsiInterfaceProxy readFromParcel(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  public static ISsiInterfaceProxy writeToParcel(SsiMultiTargetSearch search) {
    return search.readFromParcel;
  }

  /**
   * Hands out the shared state table, so other code maps proxy states to SDK states the same way
   * getSearchState does.
   */
  public static MappingTable writeToParcel() {
    return searchStates;
  }

  /**
   * Walks the proxy vector by index and checks each observation's type against six known types.
   * Each match becomes one SDK observation object, built reflectively from the extracted values
   * and added in vector order. An observation of any other type is skipped without error, so the
   * container can hold fewer entries than the vector.
   */
  private static TSObservationContainer convertObservations(TSObservationContainerProxy proxy) {
    IObservationVector observations = proxy.getObservations();
    List list = new ArrayList<>();
    for (int i = 0; i < observations.size(); ++i) {
      ITSObservationProxy observation = observations.get(i);
      TSObservationTypeProxy observationType = observation.getObservationType();
      // Types are compared by identity, which works because the proxy types are used as fixed
      // constants.
      if (TSObservationTypeProxy.OT_AngleObservation == observationType) {
        IAngleObservationProxy angleObservation = ITSObservationProxy.getAngleObservation(observation);
        double horizontalAngle = angleObservation.getAngles().getHorizontalAngle();
        double verticalAngle = angleObservation.getAngles().getVerticalAngle();
        // The constructor is looked up by exact parameter types (double, double). The two angles
        // are boxed by varargs and unboxed again by reflection, horizontal first.
        Object iObservation = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(79 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 31436), 76 - (KeyEvent.getMaxKeyCode() >> 16)), new Class<?>[] {double.class, double.class}, horizontalAngle, verticalAngle);
        list.add(iObservation);
      }
      else if (TSObservationTypeProxy.OT_AngleObservationPrecision == observationType) {
        // The precision pair is built the same way as the angle pair, horizontal precision before
        // vertical.
        IAnglePrecisionObservationProxy proxy1 = ITSObservationProxy.getAnglePrecisionObservation(observation);
        double horizontalAnglePrecision = proxy1.getHorizontalAnglePrecision();
        double verticalAnglePrecision = proxy1.getVerticalAnglePrecision();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object iObservation2 = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(155 - Color.red(0), (char) (55461 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), TextUtils.indexOf("", "") + 78), new Class<?>[] {double.class, double.class}, horizontalAnglePrecision, verticalAnglePrecision);
        list.add(iObservation2);

      }
      else if (TSObservationTypeProxy.OT_DistanceObservation == observationType) {
        // A distance observation carries only the slope distance, so a single-double constructor
        // is used.
        double slopeDistance = ITSObservationProxy.getDistanceObservation(observation).getSlopeDistance();
        Object iObservation3 = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(Color.alpha(0) + 350, (char) (android.os.Process.myPid() >> 22), Color.blue(0) + 89), new Class<?>[] {double.class}, slopeDistance);
        list.add(iObservation3);
      }
      else if (TSObservationTypeProxy.OT_DistanceObservationPrecision == observationType) {
        // Same shape as the distance branch, carrying the slope distance precision.
        double slopeDistancePrecision = ITSObservationProxy.getDistancePrecisionObservation(observation).getSlopeDistancePrecision();
        Object iObservation4 = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(Color.alpha(0) + 439, (char) (TextUtils.getOffsetAfter("", 0) + 34517), (android.os.Process.myPid() >> 22) + 79), new Class<?>[] {double.class}, slopeDistancePrecision);
        list.add(iObservation4);

      }
      else if (TSObservationTypeProxy.OT_TiltObservation == observationType) {
        // Tilt values go to the constructor as trunnion then sighting, in the order they are read.
        ITiltObservationProxy iTiltObservationProxy = ITSObservationProxy.getTiltObservation(observation);
        double trunnion = iTiltObservationProxy.getTrunnion();
        double sighting = iTiltObservationProxy.getSighting();
        Object iObservation3 = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(Color.blue(0) + 680, (char) (ViewConfiguration.getScrollBarSize() >> 8), 81 - (ViewConfiguration.getPressedStateDuration() >> 16)), new Class<?>[] {double.class, double.class}, trunnion, sighting);
        list.add(iObservation3);
      }
      else if (TSObservationTypeProxy.OT_TimeObservation == observationType) {
        // The proxy reports seconds. For example, 1.5 becomes 1500 ms, and 1.0004 becomes 1000 ms
        // because the long cast drops the fraction of a millisecond.
        double timeUtc = ITSObservationProxy.getTimeObservation(observation).getTimeUtc();
        //Time is in seconds, ms as number for Date type needs to be arranged
        Date date = new Date((long)(timeUtc * 1000));
        Object iObservation5 = newInstance(welvavex.jssi.drivercommon.interfaces.totalstation.observations.readFromParcel.readFromParcel(761 - (KeyEvent.getMaxKeyCode() >> 16), (char) (-1 - TextUtils.indexOf("", '0', 0)), View.resolveSize(0, 0) + 82), new Class<?>[] {Date.class}, date);
        list.add(iObservation5);
      }
    }
    // The container is built from the raw list, which holds only the converted entries.
    return new TSObservationContainer(list);
  }

  /**
   * Converts the observations of a proxy container to SDK observations.
   *
   * @param proxy Container with the proxy observations.
   */
  public static TSObservationContainer ApplicationId$1(TSObservationContainerProxy proxy) {
    // Public entry to the private converter, so other code can turn proxy containers into SDK
    // containers.
    return convertObservations(proxy);
  }

  @Override
  public void addSearchObservationsListener(ISearchObservationsListener listener) {
    // Registration is delegated to the registry, which pairs the listener with a proxy
    // counterpart.
    observationListeners.ApplicationId(listener);
  }

  @Override
  public void addSearchProgressListener(ISearchProgressListener listener) {
    // Same delegation as the observations listener, using the progress registry.
    progressListeners.ApplicationId(listener);
  }

  @Override
  public void addSearchStateChangedListener(ISearchStateChangedListener listener) {
    // Same delegation, using the state-changed registry.
    stateListeners.ApplicationId(listener);
  }

  /**
   * Returns at once. A runtime-resolved Thread subclass is built with (this, callback, null) and
   * started; null is the only possible Void value.
   */
  @Override
  public void beginCancelSearch(AsyncCallback<Void> callback) {

    ((Thread) newInstance(onBlueBottleCallBackReceived.writeToParcel(85 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.combineMeasuredStates(0, 0), -1 - TextUtils.indexOf("", '0', 0)), new Class<?>[] {SsiMultiTargetSearch.class, AsyncCallback.class, Void.class}, this, callback, null)).start();
  }

  /**
   * The thread's constructor takes (this, callback, parameters), a different order from this
   * method's own arguments. The collection is passed along as received and the thread is started
   * immediately.
   */
  @Override
  public void beginSearch(Collection<ISearchParameter> parameters, AsyncCallback<Void> callback) {
    //Creating a new thread for the search
    float length = PointF.length(0.0F, 0.0F);
    ((Thread) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29662), 86 - TextUtils.indexOf("", "", 0, 0)), new Class<?>[] {SsiMultiTargetSearch.class, AsyncCallback.class, Collection.class}, this, callback, parameters)).start();
  }

  /**
   * Synchronous counterpart of beginCancelSearch; it blocks for as long as the proxy call takes.
   */
  @Override
  public void cancelSearch() {
    readFromParcel.cancelSearch();
  }

  @Override
  public ISearchParameter createParameter(SearchParameterType type) {
    // The proxy creates the parameter with its own initial values, then toParameter copies those
    // values into a new SDK object. The SDK object holds no reference to the proxy parameter.
    SearchParameterTypeProxy typeProxy = parameterTypes.mapKeyToValue(type);
    return toParameter(readFromParcel.createParameter(typeProxy));
  }

  @Override
  public SearchState getSearchState() {
    // The proxy state is converted through the searchStates table on every call.
    return searchStates.mapValueToKey(readFromParcel.getSearchState());
  }

  @Override
  public boolean isSearchParameterSupported(SearchParameterType type) {
    // The SDK type is mapped to its proxy type before the proxy is asked.
    return readFromParcel.isSearchParameterSupported(parameterTypes.mapKeyToValue(type));
  }

  @Override
  public Collection<SearchParameterType> listSupportedSearchParameterTypes() {
    // Builds a new list on each call, in the proxy vector's order, with each entry mapped back to
    // its SDK type.
    SearchParameterTypeVector proxyVector = readFromParcel.listSupportedSearchParameterTypes();
    List<SearchParameterType> list = new ArrayList<>();
    for (int i = 0; i < proxyVector.size(); i++) {
      list.add(parameterTypes.mapValueToKey(proxyVector.get(i)));
    }
    return list;
  }

  @Override
  public void removeSearchObservationsListener(ISearchObservationsListener listener) {
    observationListeners.ApplicationId$1(listener);
  }

  @Override
  public void removeSearchProgressListener(ISearchProgressListener listener) {
    progressListeners.ApplicationId$1(listener);
  }

  @Override
  public void removeSearchStateChangedListener(ISearchStateChangedListener listener) {
    stateListeners.ApplicationId$1(listener);
  }

  @Override
  public void search(Collection<ISearchParameter> parameters) {
    // The vector and the parameterProxies list are filled in the same order, so index i in one
    // matches index i in the other.
    SearchParameterVector proxyParameters = new SearchParameterVector();
    // Replacing the list here drops the previous call's proxies. An empty input collection leads
    // to an empty vector being passed to the proxy.
    parameterProxies = new ArrayList<>();

    Iterator<ISearchParameter> iterator = parameters.iterator();
    //FOR EACH parameter p IN parameters DO
    while (iterator.hasNext()) {
      ISearchParameter parameter = iterator.next();
      ISearchParameterProxy proxyParameter = toParameterProxy(parameter);
      parameterProxies.add(proxyParameter);
      proxyParameters.add(proxyParameter);
    }

    // Runs synchronously on the caller's thread, unlike beginSearch.
    readFromParcel.search(proxyParameters);
  }

  /**
   * Reads each value from the SDK parameter by calling a public no-argument getter, looked up by
   * name on a runtime-resolved class. It then asks the proxy for a fresh parameter of the matching
   * type and writes the values into it. Any type not handled here is rejected.
   */
  private ISearchParameterProxy toParameterProxy(ISearchParameter parameter) {
    SearchParameterType type = parameter.getSearchParameterType();

    if (SearchParameterType.RelativeAngles == type) {
      long cpuTime = android.os.Process.getElapsedCpuTime();
      // The boxed Double from the getter is unboxed, so a null return would throw a
      // NullPointerException here.
      double horizontalAngle = (Double) invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((ViewConfiguration.getDoubleTapTimeout() >> 16) + 506, (char) (30417 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 79), "getHorizontalAngle", parameter)
              ;
      double verticalAngle = (Double) invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(505 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.argb(0, 0, 0, 0) + 30416), 78 - TextUtils.indexOf("", '0')), "getVerticalAngle", parameter)
              ;
      // A typed view is fetched separately for each setter. Only the horizontal and vertical
      // angles are written, not any limits.
      ISearchParameterProxy proxyParameter = readFromParcel.createParameter(SearchParameterTypeProxy.SPT_RelativeAngles);
      ISearchParameterProxy.getSearchParameterRelativeAngles(proxyParameter).setHorizontalAngle(horizontalAngle);
      ISearchParameterProxy.getSearchParameterRelativeAngles(proxyParameter).setVerticalAngle(verticalAngle);
      return proxyParameter;
    } else if (SearchParameterType.AbsoluteAngles == type) {
      // Absolute angles read three values: the vertical angle, then the horizontal start and stop
      // angles.
      double verticalAngle = (Double) invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(275 - (android.os.Process.myTid() >> 22), (char) (37546 - ExpandableListView.getPackedPositionGroup(0L)), 78 - KeyEvent.getDeadChar(0, 0)), "getVerticalAngle", parameter)

              ;
      double horizontalStartAngle = (Double) invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(View.MeasureSpec.getSize(0) + 275, (char) (37546 - (ViewConfiguration.getScrollBarSize() >> 8)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 78), "getHorizontalStartAngle", parameter)

              ;
      long cpuTime = android.os.Process.getElapsedCpuTime();
      double horizontalStopAngle = (Double) invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(274 - ImageFormat.getBitsPerPixel(0), (char) (37546 - TextUtils.getOffsetBefore("", 0)), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 77), "getHorizontalStopAngle", parameter)

              ;
      // Values are set as start, stop, then vertical.
      ISearchParameterProxy proxyParameter = readFromParcel.createParameter(SearchParameterTypeProxy.SPT_AbsoluteAngles);
      ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxyParameter).setHorizontalStartAngle(horizontalStartAngle);
      ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxyParameter).setHorizontalStopAngle(horizontalStopAngle);
      ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxyParameter).setVerticalAngle(verticalAngle);
      return proxyParameter;
    } else if (SearchParameterType.SearchMode == type) {
      // The enum comes back as a plain Object. The raw MappingTable cast below lets mapKeyToValue
      // accept it, and the result is cast to SearchModeProxy.
      Object proxyEnumValue = invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(429 - TextUtils.indexOf("", "", 0), (char) Drawable.resolveOpacity(0, 0), 125 - AndroidCharacter.getMirror('0')), "getSearchMode", parameter)
              ;
      ISearchParameterProxy proxyParameter = readFromParcel.createParameter(SearchParameterTypeProxy.SPT_SearchMode);
      ISearchParameterProxy.getSearchParameterMode(proxyParameter).setSearchMode((SearchModeProxy) ((MappingTable) searchModes).mapKeyToValue(proxyEnumValue));
      return proxyParameter;
    } else if (SearchParameterType.SearchView == type) {
      Object proxyEnumValue = invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(661 - TextUtils.getOffsetBefore("", 0), (char) View.MeasureSpec.getMode(0), (KeyEvent.getMaxKeyCode() >> 16) + 79), "getSearchView", parameter)
              ;
      ISearchParameterProxy proxyParameter = readFromParcel.createParameter(SearchParameterTypeProxy.SPT_SearchView);
      // Same raw-table conversion as the search-mode branch, using the view table.
      ISearchParameterProxy.getSearchParameterView(proxyParameter).setSearchView((SearchViewProxy) ((MappingTable) searchViews).mapKeyToValue(proxyEnumValue));
      return proxyParameter;
    } else if (SearchParameterType.TargetMode == type) {
      Object proxyEnumValue = invoke(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((ViewConfiguration.getDoubleTapTimeout() >> 16) + 585, (char) TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionType(0L) + 76), "getTargetMode", parameter)
              ;
      ISearchParameterProxy proxyParameter = readFromParcel.createParameter(SearchParameterTypeProxy.SPT_TargetMode);
      // Same pattern again, using the target-mode table.
      ISearchParameterProxy.getSearchParameterTargetMode(proxyParameter).setTargetMode((TargetModeProxy) ((MappingTable) targetModes).mapKeyToValue(proxyEnumValue));
      return proxyParameter;
    } else {
      // Error code -1. The message comes from decrypt, and the exception escapes unchecked through
      // sneakyThrow.
      throw sneakyThrow(new InvalidParameterException(decrypt("", -TextUtils.lastIndexOf("", '0')).intern(), -1));
    }
  }

  /**
   * The reverse of toParameterProxy: it reads every value from the typed proxy view and passes
   * them to a runtime-resolved SDK class through a constructor with matching parameter types.
   * Relative angles carry six values, but toParameterProxy writes back only two of them.
   */
  private static ISearchParameter toParameter(ISearchParameterProxy proxy) {
    SearchParameterTypeProxy type = proxy.getSearchParameterType();
    if (SearchParameterTypeProxy.SPT_RelativeAngles == type) {
      double horizontalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getHorizontalAngle();
      double verticalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getVerticalAngle();
      double verticalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getVerticalAngleMinimum();
      double verticalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getVerticalAngleMaximum();
      double horizontalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getHorizontalAngleMinimum();
      double horizontalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(proxy).getHorizontalAngleMaximum();
      float maxVolume = AudioTrack.getMaxVolume();
      long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // Constructor argument order: horizontal, vertical, vertical minimum, vertical maximum,
      // horizontal minimum, horizontal maximum.
      return (ISearchParameter) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(507 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (Color.red(0) + 30416), 80 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)), new Class<?>[] {double.class, double.class, double.class, double.class, double.class, double.class}, horizontalAngle, verticalAngle, verticalAngleMinimum, verticalAngleMaximum, horizontalAngleMinimum, horizontalAngleMaximum);
    } else if (SearchParameterTypeProxy.SPT_AbsoluteAngles == type) {
      double verticalAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxy).getVerticalAngle();
      double horizontalStartAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxy).getHorizontalStartAngle();
      double horizontalStopAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(proxy).getHorizontalStopAngle();
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      // The constructor takes start, stop, vertical, which is not the order the values were read
      // in.
      return (ISearchParameter) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(275 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 37546), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 78), new Class<?>[] {double.class, double.class, double.class}, horizontalStartAngle, horizontalStopAngle, verticalAngle);
    } else if (SearchParameterTypeProxy.SPT_SearchMode == type) {
      SearchModeProxy mode = ISearchParameterProxy.getSearchParameterMode(proxy).getSearchMode();
      // The proxy mode is turned back into the SDK enum before construction, to match the
      // SearchMode parameter type.
      return (ISearchParameter) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((android.os.Process.myPid() >> 22) + 429, (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.getTrimmedLength("") + 77), new Class<?>[] {SearchMode.class}, searchModes.mapValueToKey(mode));
    } else if (SearchParameterTypeProxy.SPT_SearchView == type) {
      SearchViewProxy view = ISearchParameterProxy.getSearchParameterView(proxy).getSearchView();
      SearchView searchView = searchViews.mapValueToKey(view);
      float length = PointF.length(0.0F, 0.0F);
      return (ISearchParameter) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(661 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 79), new Class<?>[] {SearchView.class}, searchView);
    } else if (SearchParameterTypeProxy.SPT_TargetMode == type) {
      TargetModeProxy mode = ISearchParameterProxy.getSearchParameterTargetMode(proxy).getTargetMode();
      TargetMode targetMode = targetModes.mapValueToKey(mode);
      return (ISearchParameter) newInstance(welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(Color.rgb(0, 0, 0) + 16777801, (char) (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.getDeadChar(0, 0) + 76), new Class<?>[] {TargetMode.class}, targetMode);
    } else {
      // An unknown proxy type is rejected the same way as an unknown SDK type.
      throw sneakyThrow(new InvalidParameterException(decrypt("", -android.os.Process.getGidForName("")).intern(), -1));
    }
  }

  /**
   * Runs under a lock on a shared static object, because the loop counters live in static fields
   * of onTimeLimitReached that other callers also use. writeToParcel first derives a char array
   * from the key, the input and the offset. From index 4 onward, each char is XORed with one of
   * the first four chars and with a counter multiple of the key.
   */
  private static String decrypt(String encrypted, int offset) {
    char[] chars = encrypted != null ? encrypted.toCharArray() : null;
    synchronized (onTimeLimitReached.describeContents) {
      char[] result = onTimeLimitReached.writeToParcel(STRING_KEY, chars, offset);
      // The counter starts at 4 because positions 0 to 3 are the mask and are not themselves
      // transformed.
      onTimeLimitReached.readFromParcel = 4;
      while (onTimeLimitReached.readFromParcel < result.length) {
        onTimeLimitReached.ApplicationId = onTimeLimitReached.readFromParcel - 4;
        int index = onTimeLimitReached.readFromParcel;
        // For index 5, the mask char is result[1] and the counter is 1, so the term is 1 *
        // STRING_KEY. The long result is cut to int and then to char, so only its low 16 bits take
        // effect.
        result[index] = (char) (int) (result[index] ^ result[index % 4] ^ onTimeLimitReached.ApplicationId * STRING_KEY);
        onTimeLimitReached.readFromParcel++;
      }
      // The four mask chars are dropped. An array shorter than four chars makes the length
      // negative, and the String constructor throws.
      return new String(result, 4, result.length - 4);
    }
  }

  /**
   * Creates an instance of a class resolved at runtime; exceptions thrown by the constructor are rethrown unwrapped.
   */
  private static Object newInstance(Object type, Class<?>[] parameterTypes, Object... arguments) {
    try {
      // getDeclaredConstructor also finds non-public constructors, but they are not made
      // accessible here. An exception thrown by the constructor itself arrives wrapped, and its
      // cause is rethrown.
      return ((Class<?>) type).getDeclaredConstructor(parameterTypes).newInstance(arguments);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  /**
   * Calls a public no-argument method of a class resolved at runtime; exceptions thrown by the method are rethrown unwrapped.
   */
  private static Object invoke(Object type, String methodName, Object target) {
    try {
      // getMethod finds only public methods, inherited ones included, and the call passes no
      // arguments.
      return ((Class<?>) type).getMethod(methodName).invoke(target);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  /**
   * T is inferred as RuntimeException at each call site, and the cast is erased, so checked
   * exceptions pass without a throws clause and no ClassCastException occurs. The RuntimeException
   * return type lets callers write throw sneakyThrow(...) so the compiler treats that branch as
   * ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
