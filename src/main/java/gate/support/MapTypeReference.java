/*
 * Jackson type token for Map<String, Object>, used by GateUtils.toBundle.
 */
package gate.support;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

public final class MapTypeReference extends TypeReference<Map<String, Object>> {
}
