package com.lorrolix.main.mock

/**
 * The gate's control.json in the EMBEDDED environment: login allowed, this build above the minimum
 * version, so the splash goes on to the CMS.
 */
val getControlResponse = "{\n" +
        "    \"popup\": null,\n" +
        "    \"data\": {\n" +
        "        \"allowLogin\": true,\n" +
        "        \"androidParameters\": {\n" +
        "            \"forceUpdate\": false,\n" +
        "            \"packageName\": \"com.lorrolix.main\",\n" +
        "            \"appMinVersionCode\": \"120\",\n" +
        "            \"targetPackageUrl\": \"market://details?id=com.lorrolix.main\"\n" +
        "        },\n" +
        "        \"popupForceUpdate\": {\n" +
        "            \"title\": \"Güncelleme gerekli\",\n" +
        "            \"description\": \"Devam etmek için uygulamayı güncelleyin.\",\n" +
        "            \"type\": \"WARNING\",\n" +
        "            \"button\": {\n" +
        "                \"title\": \"Güncelle\",\n" +
        "                \"url\": null\n" +
        "            },\n" +
        "            \"button2\": null\n" +
        "        },\n" +
        "        \"popupSoftUpdate\": {\n" +
        "            \"title\": \"Yeni sürüm\",\n" +
        "            \"description\": \"Uygulamanın yeni bir sürümü var.\",\n" +
        "            \"type\": \"INFO\",\n" +
        "            \"button\": {\n" +
        "                \"title\": \"Güncelle\",\n" +
        "                \"url\": null\n" +
        "            },\n" +
        "            \"button2\": {\n" +
        "                \"title\": \"Daha sonra\",\n" +
        "                \"url\": null\n" +
        "            }\n" +
        "        },\n" +
        "        \"popupBlock\": {\n" +
        "            \"title\": \"Bakım\",\n" +
        "            \"description\": \"Şu anda giriş yapılamıyor.\",\n" +
        "            \"type\": \"FAIL\",\n" +
        "            \"button\": {\n" +
        "                \"title\": \"Tamam\",\n" +
        "                \"url\": null\n" +
        "            },\n" +
        "            \"button2\": null\n" +
        "        }\n" +
        "    }\n" +
        "}"
