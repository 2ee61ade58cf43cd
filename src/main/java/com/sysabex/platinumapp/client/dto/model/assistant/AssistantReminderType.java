/*
 * Names the two kinds of assistant reminder: REMINDER and DSS.
 */
package com.sysabex.platinumapp.client.dto.model.assistant;

public enum AssistantReminderType {

		REMINDER, DSS;
}
