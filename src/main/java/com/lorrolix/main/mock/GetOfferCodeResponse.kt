package com.lorrolix.main.mock

/**
 * The text begins with leading spaces before the brace, so a parser has to accept leading
 * whitespace. returnType QR goes with the rewardCoupon string.
 */
val getOfferCodeResponse = "    {\n" +
        "    \"popup\": null,\n" +
        "    \"data\": {\n" +
        "        \"rewardCoupon\": \"PQTREKCEXZ\",\n" +
        "        \"returnType\": \"QR\"\n" +
        "    }\n" +
        "}"
