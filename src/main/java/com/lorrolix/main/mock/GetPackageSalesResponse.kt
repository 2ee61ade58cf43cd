/*
 * Holds a canned package-sales response as JSON text. The popup is filled in with type SUCCESS,
 * and data.orderId is the string "1234".
 */
package com.lorrolix.main.mock

/**
 * Both popup buttons have a null title and a null url, so the code reading this must handle
 * buttons that are present but empty.
 */
val getPackageSalesResponse = "{\n" +
        "  \"popup\": {\n" +
        "    \"title\": \"title\",\n" +
        "    \"description\": \"desc\",\n" +
        "    \"type\": \"SUCCESS\",\n" +
        "    \"button1\": {\n" +
        "      \"title\": null,\n" +
        "      \"url\": null\n" +
        "    },\n" +
        "    \"button2\": {\n" +
        "      \"title\": null,\n" +
        "      \"url\": null\n" +
        "    }\n" +
        "  },\n" +
        "  \"data\": {\n" +
        "    \"orderId\": \"1234\"\n" +
        "  }\n" +
        "}"
