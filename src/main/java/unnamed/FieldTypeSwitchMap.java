/*
 * Builds a lookup table from each ProtoFieldType constant's ordinal to a fixed case number, 1 for
 * BOOL through 17 for UINT64, so a switch over field types can branch on these numbers instead of
 * on ordinals that shift if the enum is reordered. The table is sized to the enum's current number
 * of constants, and any slot that is not assigned stays 0. Each assignment sits in its own try
 * block, so a NoSuchFieldError for one missing constant leaves only that slot at 0 while the other
 * entries are still filled.
 */
package unnamed;

public abstract class FieldTypeSwitchMap{
	public static final int[] $SwitchMap$unnamed$ProtoFieldType = new int[ProtoFieldType.values().length];

	static{
		try{
			// Example: if BOOL were the enum's third constant, slot 2 would hold 1.
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 1;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 2;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 3;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 4;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 5;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 7;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 8;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 9;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 10;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 11;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 12;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 13;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 14;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 15;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 16;
		}
		catch(NoSuchFieldError e){}
		try{
			$SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 17;
		}
		catch(NoSuchFieldError e){}
	}
}
