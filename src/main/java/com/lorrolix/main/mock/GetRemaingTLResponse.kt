/*
 * Holds a canned remaining-amount response whose tlAmount is a floating-point number.
 */
package com.lorrolix.main.mock

val getRemaingTLResponse = "    {\n" +
        "    \"popup\": null,\n" +
        "    \"data\": {\n" +
        "        \"tlAmount\": 1000000.0\n" +
        "    }\n" +
        "}"
