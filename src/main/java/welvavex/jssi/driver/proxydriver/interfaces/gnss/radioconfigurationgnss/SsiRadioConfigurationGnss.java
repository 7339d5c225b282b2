/*
 * Adapts a wrapped GNSS radio-configuration proxy to the public ISsiRadioConfigurationGnss
 * interface, converting protocol values in both directions through a static mapping table built
 * when the class loads. Values from the proxy are wrapped in configuration objects whose classes
 * are looked up at runtime, one class per protocol. Calls either go straight to wrappedProxy or,
 * for the begin methods, start a worker thread that is handed this instance and the caller's
 * callback. Checked exceptions from reflection are unwrapped to their cause and rethrown
 * undeclared through sneakyThrow. Two static counters are rewritten on most calls.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.radioconfigurationgnss;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.features.receiverfiles.ReceiverClassLoader;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.positioning.ClassTable;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IRadioConfigurationGnssProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRadioConfigurationGnssProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RadioProtocolTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RadioProtocolTypeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.radioconfigurationgnss.IRadioConfigurationGnss;
import welvavex.jssi.interfaces.gnss.radioconfigurationgnss.ISsiRadioConfigurationGnss;
import welvavex.jssi.interfaces.gnss.radioconfigurationgnss.RadioProtocolType;
import welvavex.jssi.internal.DecoderState;

public class SsiRadioConfigurationGnss extends SsiInterfaceBase<ISsiRadioConfigurationGnssProxy>
		implements ISsiRadioConfigurationGnss
{
	/**
	 * Source table that decodeString copies from; initEncodedChars fills it at the very start of
	 * static initialization, so it exists before any decode.
	 */
	private static char[] encodedChars;
	/**
	 * Starts at 1, and predicateState starts at 0; both are only ever set to a sum modulo 128, so
	 * they stay in 0..127.
	 */
	private static int predicateSeed = 1;
	/**
	 * Maps public RadioProtocolType values to proxy RadioProtocolTypeProxy values and back.
	 * isSupported, createRadioConfiguration and listSupportedRadioProtocols all read it.
	 */
	private static MappingTable<RadioProtocolType, RadioProtocolTypeProxy> protocolMap;
	/**
	 * Shared with predicateSeed across every instance and thread with no lock; each method reads
	 * one counter, adds a constant and stores the result modulo 128 in the other.
	 */
	private static int predicateState;
	/**
	 * Holds the last proxy that setRadioConfiguration extracted and forwarded; nothing else in
	 * this class writes it.
	 */
	private IRadioConfigurationGnssProxy currentProxy;

	static {
		// Any failure here escapes class initialization, so the class becomes unusable and later
		// use fails too.
		try {
			initEncodedChars();
			MappingTable table;
			try {
				int i = View.getDefaultSize(0, 0) + 98;
				char c = (char) (39550 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				// the protocol mapping table class is resolved at runtime
				table = (MappingTable) ((Class) ReceiverClassLoader.resolve(i,
						c, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 739))
						.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
			} catch (Throwable e) {
				// Reflective construction wraps constructor exceptions, so the cause is rethrown
				// to surface the original error; a Throwable with no cause is rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Set once here; the rest of the class only reads it.
			protocolMap = table;
			// Worked number: predicateSeed starts at 1, so 1 + 123 = 124 and predicateState
			// becomes 124 % 128 = 124.
			int i = predicateSeed + 123;
			predicateState = i % 128;
			int i1 = i % 2;
		} catch (Throwable undeclared) {
			// Rethrows checked throwables without a throws clause, which a static initializer
			// cannot declare.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Passes the sensor to the base class unchanged.
	 */
	public SsiRadioConfigurationGnss(ISensor sensor) {
		super(sensor);
	}

	/**
	 * Chooses a configuration wrapper class from the proxy's current radio protocol and constructs
	 * it with the proxy and the matching public protocol value. Each supported protocol has its
	 * own lookup arguments. A null proxy fails at getRadioProtocol with a NullPointerException,
	 * and an unlisted protocol raises InvalidParameterException.
	 */
	private static IRadioConfigurationGnss toConfiguration(IRadioConfigurationGnssProxy proxy)
	{
		try {
			// Worked number: with predicateState at 124, 124 + 95 = 219, so predicateSeed becomes
			// 219 % 128 = 91.
			int state = SsiRadioConfigurationGnss.predicateState;
			int i = 95;
			int i1 = state + 95;
			predicateSeed = i1 % 128;
			RadioProtocolTypeProxy mode;
			// Both paths read the protocol once into mode; when it is not RP_Satel, break l1 skips
			// the Satel construction and falls through to the other checks.
			l1: {
				if ((i1 % 2 == 0 ? 1 : 0) != 1) {
					mode = proxy.getRadioProtocol();
					if (RadioProtocolTypeProxy.RP_Satel != mode) {
						break l1;
					}
				} else {
					mode = proxy.getRadioProtocol();
					RadioProtocolTypeProxy satel = RadioProtocolTypeProxy.RP_Satel;
					try {
						int i2 = 60 / 0;
					} catch (Throwable e) {
						throw e;
					}
					if (satel != mode) {
						break l1;
					}
				}
				RadioProtocolType type = RadioProtocolType.RP_Satel;
				try {
					// Argument order matches the constructor signature below: the proxy first,
					// then the public protocol value.
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					float minVolume = AudioTrack.getMinVolume();
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((minVolume > 0.0F ? 1
							: minVolume == 0.0F ? 0 : -1) + 506,
							(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 85,
							(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3063)))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// The checks that follow compare mode by identity, one protocol at a time, and the
			// first match returns.
			if (RadioProtocolTypeProxy.RP_Transparent == mode) {
				RadioProtocolType type = RadioProtocolType.RP_Transparent;
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(675 - Color.blue(0),
							86 - (ViewConfiguration.getEdgeSlop() >> 16),
							(char) (59489 - (ViewConfiguration.getPressedStateDuration() >> 16))))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			if (RadioProtocolTypeProxy.RP_TransparentFST == mode) {
				RadioProtocolType type = RadioProtocolType.RP_TransparentFST;
				IRadioConfigurationGnss gnss;
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					gnss = (IRadioConfigurationGnss) ((Class) ClassTable.lookup(Color.argb(0, 0, 0, 0)
							+ 675, KeyEvent.normalizeMetaState(0) + 86,
							(char) (59489 - (ViewConfiguration.getTapTimeout() >> 16))))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The wrapper is already built at this point; the counter update only chooses how
				// the return is reached.
				int i2 = predicateSeed + 105;
				SsiRadioConfigurationGnss.predicateState = i2 % 128;
				if ((i2 % 2 != 0 ? 66 : i) != 66) {
					return gnss;
				}
				try {
					int i3 = 76 / 0;
					return gnss;
				} catch (Throwable e) {
					throw e;
				}
			}
			// Same pattern as the other protocols: only the lookup arguments differ, while the
			// constructor signature and argument order stay the same.
			if (RadioProtocolTypeProxy.RP_TrimMark2 == mode) {
				RadioProtocolType type = RadioProtocolType.RP_TrimMark2;
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(ImageFormat.getBitsPerPixel(0)
							+ 676, 86 - View.getDefaultSize(0, 0), (char) (KeyEvent.keyCodeFromString("") + 59489)))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			if (RadioProtocolTypeProxy.RP_TrimMark3 == mode) {
				RadioProtocolType type = RadioProtocolType.RP_TrimMark3;
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(TextUtils.getCapsMode("",
							0, 0) + 675, (ViewConfiguration.getFadingEdgeLength() >> 16) + 86,
							(char) ((android.os.Process.myPid() >> 22) + 59489)))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			if (RadioProtocolTypeProxy.RP_TrimTalk450S == mode) {
				RadioProtocolType type = RadioProtocolType.RP_TrimTalk450S;
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((ViewConfiguration.getScrollDefaultDelay()
							>> 16) + 675, -16777130 - Color.rgb(0, 0, 0),
							(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59489)))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// RP_TT450S_HW is the last protocol accepted; any other value, including one added to
			// the proxy enum later, ends here.
			if (RadioProtocolTypeProxy.RP_TT450S_HW != mode) {
				throw new InvalidParameterException(decodeString("",
						new int[]{}, true).intern(), -1);
			}
			// Reached only when mode is RP_TT450S_HW.
			RadioProtocolType type = RadioProtocolType.RP_TT450S_HW;
			try {
				Object[] os = new Object[2];
				os[1] = type;
				os[0] = proxy;
				int i2 = View.combineMeasuredStates(0, 0) + 675;
				int i3 = android.os.Process.getGidForName("") + 87;
				long uptimeMillis = SystemClock.uptimeMillis();
				return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(i2, i3,
						(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 59488)))
						.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Starts the read on a separate thread and returns without waiting. The worker class's
	 * constructor takes this instance, the callback and a Void, which is passed as null.
	 */
	@Override
	public void beginGetRadioConfiguration(AsyncCallback<IRadioConfigurationGnss> callback)
	{
		try {
			Thread thread;
			try {
				// Slots follow the constructor signature: this, the callback, then null for the
				// Void parameter.
				Object[] os = new Object[3];
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				int i = (android.os.Process.myPid() >> 22) + 98;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// worker thread class is resolved at runtime
				thread = (Thread) ((Class) ReceiverClassLoader.resolve(i,
						(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18527),
						Color.red(0) + 936))
						.getDeclaredConstructor(SsiRadioConfigurationGnss.class, AsyncCallback.class, Void.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Started only after construction succeeds; a failure to resolve or build the thread
			// surfaces to the caller before any work begins.
			thread.start();
			int i = predicateSeed + 105;
			predicateState = i % 128;
			if ((i % 2 != 0 ? 89 : 66) != 89) {
				return;
			}
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Like beginGetRadioConfiguration, but the worker's constructor also takes the configuration
	 * to apply, in the fourth slot. The method returns as soon as the thread has started.
	 */
	@Override
	public void beginSetRadioConfiguration(IRadioConfigurationGnss gnss, AsyncCallback<Void> callback)
	{
		try {
			Thread thread;
			try {
				// Order must match the constructor (this, callback, Void, configuration); the null
				// in slot 2 fills the Void parameter.
				Object[] os = new Object[4];
				os[3] = gnss;
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				thread = (Thread) ((Class) ReceiverClassLoader.resolve(98
						- TextUtils.getOffsetAfter("", 0), (char) (29994 - Drawable.resolveOpacity(0, 0)),
						(ViewConfiguration.getDoubleTapTimeout() >> 16) + 838))
						.getDeclaredConstructor(SsiRadioConfigurationGnss.class, AsyncCallback.class, Void.class,
						IRadioConfigurationGnss.class).newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			thread.start();
			int i = predicateSeed + 73;
			predicateState = i % 128;
			int i1 = i % 2;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Builds a new configuration for the given protocol. The wrapped proxy creates it, and it is
	 * wrapped in a class chosen per protocol. The choice comes from a static int array read
	 * reflectively and indexed by type.ordinal(): values 1 to 7 jump to one of seven construction
	 * blocks, and any other value leads to a null return. A null type fails at type.ordinal().
	 */
	@Override
	public IRadioConfigurationGnss createRadioConfiguration(RadioProtocolType type)
	{
		try {
			// Worked number: if predicateState is 124, 124 + 91 = 215 and predicateSeed becomes
			// 215 % 128 = 87, which is odd.
			int i = predicateState + 91;
			predicateSeed = i % 128;
			l1: {
				l2: {
					l3: {
						l4: {
							l5: {
								l6: {
									l7: {
										// Both branches read the same static field named
										// writeToParcel with a null receiver, so it must be
										// static; one uses getDeclaredField and the other
										// getField.
										if ((i % 2 == 0 ? 79 : 25) != 79) {
											long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
											// ordinal switch map is resolved at runtime
											switch (((int[]) ((Class) ReceiverClassLoader.resolve(99
													- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
													(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
													+ 5025), 1033 - TextUtils.lastIndexOf("", '0')))
													.getDeclaredField("writeToParcel").get(null))[type.ordinal()]) {
												case 1:
													break l1;
												case 2:
													break l2;
												case 3:
													break l3;
												case 4:
													break l4;
												case 5:
													break l5;
												case 6:
													break l6;
												case 7:
													break l7;
												default:
													break;
											}
										} else {
											int i1 = Color.green(0) + 98;
											char c = (char) (-16772191 - Color.rgb(0, 0, 0));
											float maxVolume = AudioTrack.getMaxVolume();
											int i2 = ((int[]) ((Class) ReceiverClassLoader.resolve(i1,
													c, 1035 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
													.getField("writeToParcel").get(null))[type.ordinal()];
											try {
												int length = ((Object[]) null).length;
											} catch (Throwable e) {
												throw e;
											}
											switch (i2) {
												case 1:
													break l1;
												case 2:
													break l2;
												case 3:
													break l3;
												case 4:
													break l4;
												case 5:
													break l5;
												case 6:
													break l6;
												case 7:
													break l7;
												default:
													break;
											}
										}
										// Reached on the switch default, when the array holds no
										// case from 1 to 7 for this ordinal; here the method gives
										// null instead of throwing.
										int i1 = predicateState + 109;
										predicateSeed = i1 % 128;
										if ((i1 % 2 == 0 ? 54 : 86) != 54) {
											return null;
										}
										try {
											((SsiRadioConfigurationGnss) null).baseHashCode();
											return null;
										} catch (Throwable e) {
											throw e;
										}
									}
									// Each break lands after its own labeled block: break l7
									// reaches here and break l1 reaches the last block. Every
									// block first converts the type through protocolMap and asks
									// the wrapped proxy to create the configuration.
									IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
									try {
										Object[] os = new Object[2];
										os[1] = type;
										os[0] = proxy;
										return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((ViewConfiguration.getScrollDefaultDelay()
												>> 16) + 591, 84 - KeyEvent.normalizeMetaState(0),
												(char) (KeyEvent.getDeadChar(0, 0) + 39302)))
												.getDeclaredConstructor(IRadioConfigurationGnssProxy.class,
												RadioProtocolType.class).newInstance(os);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
								IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
								try {
									Object[] os = new Object[2];
									os[1] = type;
									os[0] = proxy;
									return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((ViewConfiguration.getScrollDefaultDelay()
											>> 16) + 1052, Color.blue(0) + 99,
											(char) (View.MeasureSpec.getSize(0) + 38761)))
											.getDeclaredConstructor(IRadioConfigurationGnssProxy.class,
											RadioProtocolType.class).newInstance(os);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
							IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
							try {
								Object[] os = new Object[2];
								os[1] = type;
								os[0] = proxy;
								return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((ViewConfiguration.getWindowTouchSlop()
										>> 8) + 965, View.MeasureSpec.getSize(0) + 87,
										(char) (30305 - View.MeasureSpec.getMode(0))))
										.getDeclaredConstructor(IRadioConfigurationGnssProxy.class,
										RadioProtocolType.class).newInstance(os);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
						try {
							Object[] os = new Object[2];
							os[1] = type;
							os[0] = proxy;
							return (IRadioConfigurationGnss) ((Class) ClassTable.lookup((ViewConfiguration.getJumpTapTimeout()
									>> 16) + 840, Drawable.resolveOpacity(0, 0) + 125,
									(char) (TextUtils.lastIndexOf("", '0') + 1)))
									.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
									.newInstance(os);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
					try {
						Object[] os = new Object[2];
						os[1] = type;
						os[0] = proxy;
						return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(TextUtils.lastIndexOf("",
								'0', 0, 0) + 762, 79 - (android.os.Process.myTid() >> 22),
								(char) ((KeyEvent.getMaxKeyCode() >> 16) + 20583)))
								.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
								.newInstance(os);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
				try {
					Object[] os = new Object[2];
					os[1] = type;
					os[0] = proxy;
					int i1 = 674 - TextUtils.indexOf("", '0', 0, 0);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(i1,
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 87,
							(char) (59489 - (KeyEvent.getMaxKeyCode() >> 16))))
							.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
							.newInstance(os);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Reached by break l1, when the array value is 1.
			IRadioConfigurationGnssProxy proxy = wrappedProxy.createRadioConfiguration(protocolMap.mapKeyToValue(type));
			try {
				Object[] os = new Object[2];
				os[1] = type;
				os[0] = proxy;
				int i1 = View.resolveSizeAndState(0, 0, 0) + 506;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				return (IRadioConfigurationGnss) ((Class) ClassTable.lookup(i1,
						85 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
						(char) (TextUtils.indexOf("", '0', 0) + 3064)))
						.getDeclaredConstructor(IRadioConfigurationGnssProxy.class, RadioProtocolType.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Reads the active configuration from the wrapped proxy and wraps it through toConfiguration,
	 * so an unknown protocol raises InvalidParameterException.
	 */
	@Override
	public IRadioConfigurationGnss getRadioConfiguration()
	{
		int i = predicateState + 55;
		predicateSeed = i % 128;
		int i1 = i % 2;
		IRadioConfigurationGnss gnss = toConfiguration(wrappedProxy.getRadioConfiguration());
		int i2 = predicateState + 35;
		predicateSeed = i2 % 128;
		if ((i2 % 2 == 0 ? 0 : 1) != 0) {
			return gnss;
		}
		try {
			int i3 = 43 / 0;
			return gnss;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Converts the public type through protocolMap and asks the wrapped proxy; the result is
	 * returned unchanged.
	 */
	@Override
	public boolean isSupported(RadioProtocolType type)
	{
		int i = predicateSeed + 119;
		predicateState = i % 128;
		boolean supported;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			supported = wrappedProxy.isSupported(protocolMap.mapKeyToValue(type));
			try {
				int i1 = 4 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			supported = wrappedProxy.isSupported(protocolMap.mapKeyToValue(type));
		}
		int i1 = predicateSeed + 37;
		predicateState = i1 % 128;
		if ((i1 % 2 != 0 ? 51 : 80) != 51) {
			return supported;
		}
		try {
			int i2 = 81 / 0;
			return supported;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Builds a new list on each call, in the order the proxy's vector gives, with each entry
	 * mapped back through mapValueToKey; an empty vector gives an empty list.
	 */
	@Override
	public Collection<RadioProtocolType> listSupportedRadioProtocols()
	{
		RadioProtocolTypeVector radioProtocols = wrappedProxy.listSupportedRadioProtocols();
		List<RadioProtocolType> radioProtocolTypes = new ArrayList<>();
		int i = 0;
		int i1 = predicateSeed + 89;
		predicateState = i1 % 128;
		int i2 = i1 % 2;
		// The condition is true exactly when i < size(), so this is an ordinary loop over every
		// index of the vector.
		for (; (i < radioProtocols.size() ? 39 : 53) != 53; i++) {
			RadioProtocolTypeProxy mode = radioProtocols.get(i);
			radioProtocolTypes.add(protocolMap.mapValueToKey(mode));
		}
		int i3 = predicateState + 119;
		predicateSeed = i3 % 128;
		if (i3 % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return radioProtocolTypes;
			} catch (Throwable e) {
				throw e;
			}
		}
		return radioProtocolTypes;
	}

	/**
	 * Accepts only configurations that are instances of the class looked up below and throws
	 * SsiException otherwise; null fails the same check, because isInstance(null) is false. The
	 * proxy held by the configuration is read through its describeContents method, stored in
	 * currentProxy and passed to the wrapped proxy.
	 */
	@Override
	public void setRadioConfiguration(IRadioConfigurationGnss gnss)
	{
		try {
			int i = predicateState + 103;
			predicateSeed = i % 128;
			int i1 = i % 2;
			int i2 = 246 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			int i3 = 84 - Color.blue(0);
			float length = PointF.length(0.0F, 0.0F);
			// The class tested here is the one whose describeContents method is invoked below, so
			// the reflective call cannot meet an object of the wrong type.
			if ((((Class) ClassTable.lookup(i2, i3, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
					.isInstance(gnss) ? 1 : 0) != 1) {
				throw new SsiException(decodeString("",
						new int[]{}, true).intern(), -1);
			}
			int i4 = predicateSeed + 9;
			predicateState = i4 % 128;
			if ((i4 % 2 != 0 ? 0 : 1) != 1) {
				IRadioConfigurationGnssProxy proxy;
				try {
					float complexToFloat = TypedValue.complexToFloat(0);
					float length1 = PointF.length(0.0F, 0.0F);
					// describeContents is called on gnss with no arguments, and its result is cast
					// to IRadioConfigurationGnssProxy.
					proxy = (IRadioConfigurationGnssProxy) ((Class) ClassTable.lookup(246
							- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 84,
							(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
							.getMethod("describeContents", (Class[]) null).invoke(gnss, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Stored before forwarding, so currentProxy is updated even if the wrapped proxy's
				// setRadioConfiguration then throws.
				currentProxy = proxy;
				wrappedProxy.setRadioConfiguration(proxy);
				try {
					int i5 = 27 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				IRadioConfigurationGnssProxy proxy;
				try {
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					proxy = (IRadioConfigurationGnssProxy) ((Class) ClassTable.lookup((complexToFraction
							> 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 246,
							ExpandableListView.getPackedPositionType(0L) + 84, (char) (KeyEvent.getMaxKeyCode() >> 16)))
							.getDeclaredMethod("describeContents", (Class[]) null).invoke(gnss, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				currentProxy = proxy;
				wrappedProxy.setRadioConfiguration(proxy);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rebuilds a string from the shared char table: optional bit mixing, rotation, reversal and shift
	private static String decodeString(String key, int[] layout, boolean reverse) throws UnsupportedEncodingException
	{
		// Only a key byte equal to 1 sets that position's bit in the mixing step; a null key skips
		// mixing. When a key is given, it must have at least length bytes.
		byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
		String result;
		// DecoderState.index is a shared static counter used by every loop below, so the whole
		// decode holds DecoderState.lock to keep concurrent decodes from overwriting it.
		synchronized (DecoderState.lock) {
			// layout holds offset, length, shift and rotation, in that order; offset + length must
			// lie within encodedChars.
			int offset = layout[0];
			int length = layout[1];
			int shift = layout[2];
			int rotation = layout[3];
			char[] table = encodedChars;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			if (keyBytes != null) {
				char[] buffer = new char[length];
				DecoderState.index = 0;
				char previous = '\0';
				while (true) {
					int index = DecoderState.index;
					if (index >= length) {
						break;
					}
					// Worked number: with chars {3, 5} and key bits {1, 0}, the first output is 3
					// shifted left once, plus 1, minus 0, giving 7; the second is 10 - 7 = 3. Each
					// output depends on the one before it.
					if (keyBytes[index] == 1) {
						buffer[index] = (char) ((chars[index] << 1) + 1 - previous);
					} else {
						buffer[index] = (char) ((chars[index] << 1) - previous);
					}
					previous = buffer[index];
					index++;
					DecoderState.index = index;
				}
				chars = buffer;
			}
			// Rotates left by rotation places. Worked number: "abcde" with rotation 2 gives tail
			// 3; chars 3..4 receive "ab" and chars 0..2 receive "cde", giving "cdeab". rotation
			// must not exceed length.
			if (rotation > 0) {
				char[] buffer = new char[length];
				System.arraycopy(chars, 0, buffer, 0, length);
				int tail = length - rotation;
				System.arraycopy(buffer, 0, chars, tail, rotation);
				System.arraycopy(buffer, rotation, chars, 0, tail);
			}
			// Reversal runs after rotation, so the order of these steps changes the result.
			if (reverse) {
				char[] buffer = new char[length];
				DecoderState.index = 0;
				while (true) {
					int index = DecoderState.index;
					if (index >= length) {
						break;
					}
					buffer[index] = chars[length - index - 1];
					index++;
					DecoderState.index = index;
				}
				chars = buffer;
			}
			// Subtracts layout[2], the same value as shift, from each char; char arithmetic wraps
			// below zero.
			if (shift > 0) {
				DecoderState.index = 0;
				while (true) {
					int index = DecoderState.index;
					if (index >= length) {
						break;
					}
					chars[index] -= layout[2];
					index++;
					DecoderState.index = index;
				}
			}
			result = new String(chars);
		}
		return result;
	}

	/**
	 * Replaces the table on each call; the static initializer calls it first.
	 */
	static void initEncodedChars()
	{
		encodedChars = new char[]{};
	}

	// Throws any Throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked under erasure, so the compiler asks for no catch or throws
		// clause; callers write throw sneakyThrow(e) so the compiler knows control stops there.
		throw (T) thrown;
	}

	/**
	 * Returns the base class hash code, bypassing any override in this class.
	 */
	private int baseHashCode()
	{
		return super.hashCode();
	}
}
