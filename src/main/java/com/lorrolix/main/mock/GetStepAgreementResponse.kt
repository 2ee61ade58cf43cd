/*
 * Holds a canned agreement response in which data.agreementApproved is the boolean true.
 */
package com.lorrolix.main.mock

val getStepAgreementResponse = "{\n" +
        "        \"popup\": null,\n" +
        "        \"data\": {\n" +
        "            \"agreementApproved\": true\n" +
        "        }\n" +
        "    }"
