package com.welvavex.bluebottle.remoteapi.protocolbuffers;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class BlueBottleSatelliteType {

	private BlueBottleSatelliteType() {
	}

	@SuppressWarnings("unused")
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public enum SatelliteType implements ProtocolMessageEnum {
		GPS(0), SBAS(1), GLONASS(2), GALILEO(3), QZSS(4), BEIDOU(5), IRNSS(6), OMNISTAR(7), UNRECOGNIZED(-1);

		public static final int GPS_VALUE = 0;
		public static final int SBAS_VALUE = 1;
		public static final int GLONASS_VALUE = 2;
		public static final int GALILEO_VALUE = 3;
		public static final int QZSS_VALUE = 4;
		public static final int BEIDOU_VALUE = 5;
		public static final int IRNSS_VALUE = 6;
		public static final int OMNISTAR_VALUE = 7;
		private static final Internal.EnumLiteMap<SatelliteType> internalValueMap = new Internal.EnumLiteMap<SatelliteType>() {
			public SatelliteType findValueByNumber(int number) {
				return SatelliteType.forNumber(number);
			}
		};
		private static final SatelliteType[] VALUES = values();
		private final int value;

		SatelliteType(int value) {
			this.value = value;
		}

		public static SatelliteType forNumber(int value) {
			switch (value) {
				case 0:
					return GPS;
				case 1:
					return SBAS;
				case 2:
					return GLONASS;
				case 3:
					return GALILEO;
				case 4:
					return QZSS;
				case 5:
					return BEIDOU;
				case 6:
					return IRNSS;
				case 7:
					return OMNISTAR;
				default:
					return null;
			}
		}

		public static final Descriptors.EnumDescriptor getDescriptor() {
			return BlueBottleSatelliteType.getDescriptor().getEnumTypes().get(0);
		}

		@Deprecated
		public static SatelliteType valueOf(int value) {
			return forNumber(value);
		}

		public static SatelliteType valueOf(Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			if (desc.getIndex() == -1) {
				return UNRECOGNIZED;
			}
			return VALUES[desc.getIndex()];
		}

		public static Internal.EnumLiteMap<SatelliteType> internalGetValueMap() {
			return internalValueMap;
		}

		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
			}
			return value;
		}

		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			if (this == UNRECOGNIZED) {
				throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
			}
			return getDescriptor().getValues().get(ordinal());
		}
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n\u001dBlueBottleSatelliteType.proto*" + "k\n\rSatelliteType\u0012\u0007\n" + "\u0003GPS\u0010\u0000\u0012\b\n\u0004SBAS\u0010\u0001" + "\u0012\u000b\n\u0007GLONASS\u0010\u0002\u0012\u000b\n\u0007GALIL" + "EO\u0010\u0003\u0012\b\n\u0004QZSS\u0010\u0004\u0012\n\n\u0006BEIDOU" + "\u0010\u0005\u0012\t\n\u0005IRNSS\u0010\u0006\u0012\f\n\bOMNISTAR\u0010\u0007" + "B\u0080\u0001\n0com.welvavex.bluebottle.remoteapi.protocolb" + "uffersB\u0017BlueBottleSatelliteTypeH\u0003\u00aa\u00020com." + "welvavex.bluebottle.remoteapi.protocolbuffersb\u0006prot" + "o3" };
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {});
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
}
