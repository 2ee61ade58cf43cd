package com.lorrolix.main.mock

/**
 * The gate's control.json in the EMBEDDED environment: login allowed, this build above the minimum
 * version, so the splash goes on to the CMS.
 * The splash acts on a popup's second button (it closes the app); an update button links to the
 * store page.
 */
val getControlResponse = "{\n" +
        "    \"popup\": null,\n" +
        "    \"data\": {\n" +
        "        \"allowLogin\": true,\n" +
        "        \"androidParameters\": {\n" +
        "            \"forceUpdate\": false,\n" +
        "            \"packageName\": \"com.lorrolix.main\",\n" +
        "            \"appMinVersionCode\": \"120\",\n" +
        "            \"targetPackageUrl\": \"https://play.google.com/store/apps/details?id=com.lorrolix.main\"\n" +
        "        },\n" +
        "        \"popupForceUpdate\": {\n" +
        "            \"title\": \"Güncelleme gerekli\",\n" +
        "            \"description\": \"Devam etmek için uygulamayı güncelleyin.\",\n" +
        "            \"type\": \"WARNING\",\n" +
        "            \"button\": {\n" +
        "                \"title\": \"Güncelle\",\n" +
        "                \"url\": \"rewardsapp://web?link=https://play.google.com/store/apps/details?id=com.lorrolix.main\"\n" +
        "            },\n" +
        "            \"button2\": {\n" +
        "                \"title\": \"Çıkış\",\n" +
        "                \"url\": null\n" +
        "            }\n" +
        "        },\n" +
        "        \"popupSoftUpdate\": {\n" +
        "            \"title\": \"Yeni sürüm\",\n" +
        "            \"description\": \"Uygulamanın yeni bir sürümü var.\",\n" +
        "            \"type\": \"INFO\",\n" +
        "            \"button\": {\n" +
        "                \"title\": \"Güncelle\",\n" +
        "                \"url\": \"rewardsapp://web?link=https://play.google.com/store/apps/details?id=com.lorrolix.main\"\n" +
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
        "            \"button\": null,\n" +
        "            \"button2\": {\n" +
        "                \"title\": \"Tamam\",\n" +
        "                \"url\": null\n" +
        "            }\n" +
        "        }\n" +
        "    }\n" +
        "}"
