package com.zenronix.osworkflow.engine.utils;

import com.zenronix.osworkflow.engine.constants.CommonConstant.DataType;
import java.math.BigDecimal;

/**
 * 通用工具类: variables are stored as text beside the name of their type; these two methods give
 * that name and turn the text back into a value of that type. A value of any other type is kept as
 * its text, type String; a decimal (Double, or the BigDecimal of a parsed JSON) is a Double.
 */
public class OsworkflowCommonUtil {

	private OsworkflowCommonUtil() {
	}

	/**
	 * 获取变量的数据类型
	 */
	public static String getDataType(Object value) {
		// Null and any type not listed here, such as Float or Byte, fall through to String.
		if (value instanceof Integer) {
			return DataType.DATA_TYPE_INTEGER;
		} else if (value instanceof Long) {
			return DataType.DATA_TYPE_LONG;
		} else if (value instanceof Double || value instanceof BigDecimal) {
			// A BigDecimal is reported as Double, so strToObject gives back a Double and any
			// digits beyond double precision are lost.
			return DataType.DATA_TYPE_DOUBLE;
		} else if (value instanceof Boolean) {
			return DataType.DATA_TYPE_BOOLEAN;
		} else if (value instanceof Short) {
			return DataType.DATA_TYPE_SHORT;
		}
		return DataType.DATA_TYPE_STRING;
	}

	/**
	 * 按数据类型把文本转为变量值
	 */
	public static Object strToObject(String value, String type) {
		// Null text or a null type gives back the text unchanged.
		if (value == null || type == null) {
			return value;
		}
		switch (type) {
			case DataType.DATA_TYPE_INTEGER:
				// The text is not trimmed, so " 5" or "5.0" as Integer throws
				// NumberFormatException. For Boolean, any text other than "true" (case ignored)
				// gives false.
				return Integer.valueOf(value);
			case DataType.DATA_TYPE_LONG:
				return Long.valueOf(value);
			case DataType.DATA_TYPE_DOUBLE:
				return Double.valueOf(value);
			case DataType.DATA_TYPE_BOOLEAN:
				return Boolean.valueOf(value);
			case DataType.DATA_TYPE_SHORT:
				return Short.valueOf(value);
			default:
				return value;
		}
	}
}
