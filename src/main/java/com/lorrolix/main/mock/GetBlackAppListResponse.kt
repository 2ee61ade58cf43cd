/*
 * Supplies a fixed JSON text shaped like a server response: a null popup and a data object holding
 * title texts, an apply button, two app package entries and eleven city names. The text is kept in
 * a private top-level value and leaves the file only through the public getter, so every caller
 * gets the same string and none can reassign it.
 */
package com.lorrolix.main.mock

import org.intellij.lang.annotations.Language

/**
 * The annotation only tells IDE tooling to treat the raw string as JSON and does no check at
 * runtime. The raw string is not trimmed, so the returned text begins with spaces and keeps its
 * indentation, which JSON parsers accept as whitespace. Fields such as itemOrder and priceText are
 * quoted strings even when they look numeric, like "5" and "12.0", while the first package holds
 * plain words there, so a consumer converting them to numbers must handle text that does not
 * parse.
 */
@Language("JSON")
private val getBlackAppListResponse = """    {
    "popup": null,
    "data": {
        "title": "Platinum Elite'e Hemen Geçin-YeniCMS",
        "description": "Platinum Elite'e Hemen Geçin-YeniCMS",
        "imageUrl": null,
        "selectCityText": "Başvurunuzu alabilmemiz için, lütfen ilinizi seçin",
        "redirectionArea": null,
        "footNote": "*Kampanya sınırsız ev fiber internet hizmeti sunduğumuz illerde geçerlidir.",
        "applyButton": {
            "title": "Başvuru Yap",
            "url": null
        },
        "selectTariffText": "Platinum Elite Paketleri",
        "appPackageList": [
            {
                "title": "Yeni Hediyelerde %15 İndirim",
                "deeplink": "rewardsapp://external?link=https://m.mobileclub.example/kulup-ve-programlar/premium-club?nativeapp=true",
                "description": "​​test",
                "itemOrder": "test",
                "packageId": "test",
                "priceText": "test",
                "segment": null,
                "image": "https://s.mobileclub.example/SiteAssets/Bireysel/Kulup/DT-Platinum/privileges/web/tazebolgesel/1242x1068.jpg"
            },
            {
                "title": "Keman Derslerinde %15 İndirim",
                "deeplink": "rewardsapp://external?link=https://m.mobileclub.example/kulup-ve-programlar/premium-club?nativeapp=true",
                "description": "​test",
                "itemOrder": "5",
                "packageId": "4",
                "priceText": "12.0",
                "segment": null,
                "image": "https://s.mobileclub.example/SiteAssets/Bireysel/Kulup/DT-Platinum/privileges/web/Moovyaz/1242x1068.jpg"
            }
        ],
        "cityList": [
            {
                "name": "İstanbul"
            },
            {
                "name": "Ankara"
            },
            {
                "name": "İzmir"
            },
            {
                "name": "Adana"
            },
            {
                "name": "Antalya"
            },
            {
                "name": "Aydın"
            },
            {
                "name": "Bursa"
            },
            {
                "name": "Diyarbakır"
            },
            {
                "name": "Kocaeli"
            },
            {
                "name": "Manisa"
            },
            {
                "name": "Mersin"
            }
        ]
    }
}"""

/**
 * Kotlin strings are immutable, so every caller shares this one instance without being able to
 * change it, and parsing is left to the caller.
 */
fun getGetBlackAppListResponse(): String = getBlackAppListResponse
