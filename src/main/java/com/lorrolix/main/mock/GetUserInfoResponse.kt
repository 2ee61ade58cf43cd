package com.lorrolix.main.mock

/**
 * The user of the EMBEDDED environment, answered for any login token; the agreement is already
 * accepted, so a login goes straight to home.
 */
val getUserInfoResponse = "{\n" +
        "    \"popup\": null,\n" +
        "    \"data\": {\n" +
        "        \"token\": \"embedded-session\",\n" +
        "        \"userId\": \"embedded-user\",\n" +
        "        \"msisdn\": \"5550000000\",\n" +
        "        \"name\": \"Deniz\",\n" +
        "        \"lastName\": \"Yılmaz\",\n" +
        "        \"customerType\": \"POSTPAID\",\n" +
        "        \"segmentType\": \"PLATINUM\",\n" +
        "        \"showEula\": false,\n" +
        "        \"isBirthDate\": false\n" +
        "    }\n" +
        "}"
