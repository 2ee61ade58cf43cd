/*
 * Maps numeric service error codes to fixed names through a read-only map, and builds a fallback
 * text from the code when it is not listed.
 */
package app.error;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorMessages {
	public static final Map<Integer, String> MESSAGES;
	
	static {
		final Map<Integer, String> map = new HashMap<Integer, String>();
		
		map.put(0, 				"SUCCESS");
		map.put(10000, 		"INTERNAL_ERROR");
		map.put(10100, 		"ARGUMENTS_EMPTY");
		map.put(10806, 	"NOT_YET_SUPPORTED");
		map.put(10808, 		"AGC_CHECK_FAIL");
		
		// Wrapping makes MESSAGES reject put and remove once the class is loaded.
		MESSAGES = Collections.unmodifiableMap(map);
	}
	
	public static String messageFor(int errorCode) {
		String msg = MESSAGES.get(errorCode);
		// Example: code 12345 is absent, so the result is "unknown error code:12345".
		if (msg == null) {
			msg = "unknown error code:" + errorCode;
		}
		return msg;
	}
}
