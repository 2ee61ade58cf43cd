/*
 * Holds a canned JSON reply for a privilege detail screen. The data object carries an HTML
 * description, one tag, two buttons and several null fields, under a null popup.
 */
package com.lorrolix.main.mock.response.privilage

/**
 * trimIndent drops the blank first line and the empty last line. The braces start at column zero,
 * so no indentation is removed. Only the second button has a deepLink.
 */
val getPrivilegeDetailResponse = """ 
{
    "popup": null,
    "data": {
        "detailDescription": "<p>​Telefon, tablet veya Sysabex hattınız ile ilgili tüm talepleriniz için Platinum Hizmet Ekibi’ni aşağıdaki buton ile çağırabilirsiniz.<br>​</p>",
        "platinumQRHealthList": null,
        "privilegeTagList": [
            "detay"
        ],
        "firstButtonType": {
            "buttonDesignType": "PRIMARY",
            "uniqueId": "5500f6eb-6328-46c3-a518-302bd0accbe2",
            "customButtonName": "Hediyenizi almak için butonu kaydırın.",
            "deepLink": null
        },
        "secondButtonType": {
            "buttonDesignType": "SECONDARY",
            "uniqueId": "6fcda2d4-6ee5-473a-9daf-71675c80f687",
            "customButtonName": "Ayrıcalığınızı Kullanmak için kaydırın",
            "deepLink": "rewardsapp://external?link=null"
        },
        "adjustViewToken": null,
        "adjustClientToken": null,
        "locationDtos": null,
        "title": "Platinum Hizmet Ekibimiz Bir Telefonla Yanınızda"
    }
}
""".trimIndent()
