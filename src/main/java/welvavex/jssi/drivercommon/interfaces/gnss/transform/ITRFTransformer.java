package welvavex.jssi.drivercommon.interfaces.gnss.transform;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import welvavex.jssi.interfaces.gnss.TectonicPlate;
import welvavex.jssi.interfaces.gnss.rtk.TectonicPlateInfo;
import welvavex.jssi.internal.onUsbTransferFailure;

/**
 * Class which provides from some geodetic operations.
 */
public final class ITRFTransformer {
		private static char[] encodedChars = {'!', 'K', 'T', '\u001d'};

		private static native long newTimeDependentTransformer();

		private static native void deleteTimeDependentTransformer(long handle);

		private static native boolean transform(long handle, String decimalYearFrom, String refFrameNameFrom, double latitudeFrom,
				double longitudeFrom, double heightFrom, double standardDeviationFrom, String refFrameNameTo, double decimalYearTo,
				double[] latitudeTo, double[] longitudeTo, double[] heightTo);

		private static native String getFrameNameFromPosition(long handle, double latitude, double longitude, double height);

		private static native double getFrameReferenceEpoch(long handle, String refFrameName);

		/**
		 * Converts geodetic coordinates (latitude, longitude and height) of a point in the tectonic plate
		 * reference frame into the local ECEF coordinates (x, y and z) of the point.
		 *
		 * @param latitude latitude of the point in the tectonic plate reference frame formatted in radians
		 * @param longitude longitude of the point in the tectonic plate reference frame formatted in radians
		 * @param height height of the point in the tectonic plate reference frame formatted in meters
		 * @param x x of this point formatted in meters
		 * @param y y of this point formatted in meters
		 * @param z z of this point formatted in meters
		 */
		public native static void  geoToXyz(double latitude, double longitude, double height, double[] x, double[] y, double[] z);

		/**
		 * Initializes the detection of the tectonic plate which corresponds to the point defined by
		 * (latitude, longitude, height) and its neighbours tectonic plates if they exist.
		 *
		 * @param latitude latitude of the point to detect its tectonic plate formatted in radians 
		 * @param longitude of the point to detect its tectonic plate formatted in radians 
		 * @param height of the point to detect its tectonic plate formatted in meters 
		 *
		 * @return array of the detected tectonic plate containing for each one: name, boundary and distance
		 */
		public native static String[] getNeighboursTectonicPlate(double latitude, double longitude, double height);

		private long transformerHandle;

		/**
		 * Creates a new transformer.
		 */
		public ITRFTransformer() {
			transformerHandle = newTimeDependentTransformer();
		}

		/**
		 * Converts the origin point, discarding the result.
		 */
		public static void readFromParcel() {
			geoToXyz(0.0, 0.0, 0.0, new double[1], new double[1], new double[1]);
		}

		/**
		 * Returns the tectonic plates detected for the point defined by (latitude, longitude, height).
		 *
		 * @param latitude latitude of the point formatted in radians
		 * @param longitude longitude of the point formatted in radians
		 * @param height height of the point formatted in meters
		 * @return the detected tectonic plates; entries which cannot be parsed are skipped
		 */
		public static List<TectonicPlateInfo> writeToParcel(double latitude, double longitude, double height)
				throws UnsupportedEncodingException {
			ArrayList<TectonicPlateInfo> plates = new ArrayList<>();
			String[] neighbours = getNeighboursTectonicPlate(latitude, longitude, height);
			if (neighbours != null) {
				for (int i = 0; i < neighbours.length; i++) {
					// Each entry holds the plate index, the boundary flag and the distance
					String[] parts = neighbours[i].split(decodeString("\u0001", new int[]{3, 1, 0, 0}, true).intern());
					if (parts.length == 3) {
						TectonicPlate plate;
						boolean boundary;
						try {
							plate = TectonicPlate.Unknown;
							int index = Integer.parseInt(parts[0]);
							if (index < TectonicPlate.values().length) {
								plate = TectonicPlate.values()[index];
							}
							boundary = Integer.parseInt(parts[1]) != 0;
						} catch (Exception e) {
							continue;
						}
						try {
							plates.add(new TectonicPlateInfo(plate, boundary, Double.parseDouble(parts[2])));
						} catch (Exception e) {
							// entries with an invalid distance are skipped
						}
					}
				}
			}
			return plates;
		}

		/**
		 * Releases any internal resources used by the transformer.
		 */
		@SuppressWarnings("all")
		protected final void finalize() {
			deleteTimeDependentTransformer(transformerHandle);
		}

		/**
		 * Transforms a point from one reference frame and epoch to another.
		 *
		 * @param decimalYearFrom The epoch of the reference frame in decimal year from which to transform the coordinates. You can use function readFromParcel(Date)
		 *        to imply get this result from a Java {@link Date}
		 * @param refFrameNameFrom The reference frame from which to transform the coordinates
		 * @param latitudeFrom The latitude of the point (decimal degrees) defined by x
		 * @param longitudeFrom The longitude of the point (decimal degrees) defined by y
		 * @param heightFrom The height of the point defined by z (in meters)
		 * @param standardDeviationFrom The standard deviation from the point before the transformation (if unknown, put a negative value)
		 * @param refFrameNameTo The reference frame name to which to transform the coordinates
		 * @param decimalYearTo The epoch to which transform the coordinates. You can use function readFromParcel(Date) to imply get this result from a Java
		 *        {@link Date}
		 * @param latitudeTo The result latitude of the transformation (decimal degrees), in the {@code refFrameNameTo} at decimal year {@code decimalYearTo}
		 * @param longitudeTo The result longitude of the transformation (decimal degrees), in the {@code refFrameNameTo} at decimal year
		 *        {@code decimalYearTo}
		 * @param heightTo The result height of the transformation (in meters), in the {@code refFrameNameTo} at decimal year {@code decimalYearTo}
		 * @return the result reported by the native transformation
		 */
		public final boolean writeToParcel(String decimalYearFrom, String refFrameNameFrom, double latitudeFrom, double longitudeFrom, double heightFrom, double standardDeviationFrom, String refFrameNameTo,
				double decimalYearTo, double[] latitudeTo, double[] longitudeTo, double[] heightTo) {
			return transform(transformerHandle, decimalYearFrom, refFrameNameFrom, latitudeFrom, longitudeFrom, heightFrom, standardDeviationFrom,
					refFrameNameTo, decimalYearTo, latitudeTo, longitudeTo, heightTo);
		}

		/**
		 * Returns the reference frame name defined by the location ({@code latitude, longitude, height}).
		 *  
		 * @param latitude The latitude of the point (decimal degrees)
		 * @param longitude The longitude of the point (decimal degrees)
		 * @param height The height of the point (in meters)
		 * @return The reference frame to which belongs the location defined by the values latitude, longitude and height
		 */
		public final String readFromParcel(double latitude, double longitude, double height) {
			return getFrameNameFromPosition(transformerHandle, latitude, longitude, height);
		}

		/**
		 * Returns the reference epoch for the {@code referenceFrame}.
		 * 
		 * @param referenceFrame The reference frame
		 * @return The reference epoch (in decimal year) for the {@code referenceFrame}.
		 */
		public final double writeToParcel(String referenceFrame) {
			return getFrameReferenceEpoch(transformerHandle, referenceFrame);
		}

		/**
		 * Returns the decimal year representation of a Java {@link Date}.
		 * 
		 * @param date The Java date to convert to a decimal year representation
		 * @return The converted value in decimal year
		 */
		public static double readFromParcel(Date date) throws UnsupportedEncodingException {
			Calendar curDate = Calendar.getInstance();
			curDate.setTimeInMillis(date.getTime());

			// Find the last day index of the Date's Year
			GregorianCalendar lastDayOffset = new GregorianCalendar(TimeZone.getTimeZone(decodeString("\u0001\u0001\u0001",
					new int[]{0, 3, 0, 0}, true).intern()));
			lastDayOffset.set(curDate.get(Calendar.YEAR), Calendar.DECEMBER, 31);
			// Take the day index of the Date's year and divide by the last day
			// index of the Date's year to avoid leap year issues
			double decimalDateOffset = (double) curDate.get(Calendar.DAY_OF_YEAR) / lastDayOffset.get(Calendar.DAY_OF_YEAR);

			return ((double) curDate.get(Calendar.YEAR)) + decimalDateOffset;
		}

		// Rebuilds a string from the encoded character table
		private static String decodeString(String str, int[] validResult, boolean reverse) 
				throws UnsupportedEncodingException {
			byte[] mCharSet;
			mCharSet=str!=null ? str.getBytes("ISO-8859-1") : null;
			synchronized (onUsbTransferFailure.ApplicationId$1) {
					int offset = validResult[0];
					int count = validResult[1];
					int mode = validResult[2];
					int py2 = validResult[3];
					char[] mTables = new char[count];
					System.arraycopy(encodedChars, offset, mTables, 0, count);
					if (mCharSet != null) {
							char[] mChars = new char[count];
							char nextCh = 0;
							onUsbTransferFailure.ApplicationId = 0;
							while (onUsbTransferFailure.ApplicationId < count) {
									if (mCharSet[onUsbTransferFailure.ApplicationId] == 1) {
											mChars[onUsbTransferFailure.ApplicationId] = (char) (mTables[onUsbTransferFailure.ApplicationId] * 2 + 1 - nextCh);
									}else {
											mChars[onUsbTransferFailure.ApplicationId] = (char) (mTables[onUsbTransferFailure.ApplicationId] * 2 - nextCh);
									}
									nextCh = mChars[onUsbTransferFailure.ApplicationId];
									onUsbTransferFailure.ApplicationId++;
							}
							mTables = mChars;
					}
					if (py2 > 0) {
							char[] mChars = new char[count];
							System.arraycopy(mTables, 0, mChars, 0, count);
							System.arraycopy(mChars, 0, mTables, count - py2, py2);
							System.arraycopy(mChars, py2, mTables, 0, count - py2);
					}
					if (reverse) {
							char[] mChars = new char[count];
							onUsbTransferFailure.ApplicationId = 0;
							while (onUsbTransferFailure.ApplicationId < count) {
									mChars[onUsbTransferFailure.ApplicationId] = (char) ( mTables [ ( ( count ) - ( onUsbTransferFailure.ApplicationId ) ) - 1]);
									onUsbTransferFailure.ApplicationId++;
							}
							mTables = mChars;
					}
					if (mode > 0) {
							onUsbTransferFailure.ApplicationId = 0;
							while (onUsbTransferFailure.ApplicationId < count) {
									mTables[onUsbTransferFailure.ApplicationId] = (char) (mTables[onUsbTransferFailure.ApplicationId] - validResult[2]);
									onUsbTransferFailure.ApplicationId++;
					}
					}
					return new String(mTables);
			}
	}
}
