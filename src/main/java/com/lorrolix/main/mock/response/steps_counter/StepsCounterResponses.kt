/*
 * Groups canned JSON replies for step-counter calls as string properties of one object. Four of
 * them repeat the same popup block, with two buttons, and differ only in their data.
 * userAgreementApprove has a null popup instead.
 */
package com.lorrolix.main.mock.response.steps_counter

object StepsCounterResponses {


    /**
     * The data shows the play button and gives lastDate as a year-month-day string.
     */
    val stepsCounterButtonStatus = """
        {
          "popup": {
            "title": "Hata",
            "description": "asdfsadf",
            "type": "SUCCESS",
            "button1": {
              "title": "Tamam",
              "url": "sdfds"
            },
            "button2": {
              "title": "Tamam",
              "url": "sdfds"
            }
          },
          "data": {
            "showPlayButton": true,
            "lastDate": "2021-08-03"
          }
        }
    """.trimIndent()

    /**
     * The data mixes a numeric userId, two booleans and two fixed sample message strings.
     */
    val stepsCounterButtonAction = """
        {
          "popup": {
            "title": "Hata",
            "description": "asdfsadf",
            "type": "SUCCESS",
            "button1": {
              "title": "Tamam",
              "url": "sdfds"
            },
            "button2": {
              "title": "Tamam",
              "url": "sdfds"
            }
          },
          "data": {
            "userId": 1,
            "sozlesmeGetir": true,
            "blokageMonthlyMsg": "monthly message",
            "blokageMsg": "message",
            "isDiffButtonCaption": true
          }
        }
    """.trimIndent()

    /**
     * Both lists hold two day entries, each with a gun and an adimSayisi, 100 then 500. Only the
     * haftalikAdimDtoList entries add a gundtr date, and those dates are one day apart.
     */
    val userStepsUpdate = """
        {
          "popup": {
            "title": "Hata",
            "description": "asdfsadf",
            "type": "SUCCESS",
            "button1": {
              "title": "Tamam",
              "url": "sdfds"
            },
            "button2": {
              "title": "Tamam",
              "url": "sdfds"
            }
          },
          "data": {
            "aylikAdimDtoList": [
                {
                    "gun": "Salı",
                    "adimSayisi": 100
                },
                {
                    "gun": "Carşamba",
                    "adimSayisi": 500
                }
            ],
            "haftalikAdimDtoList": [
                {
                    "gun": "Salı",
                    "adimSayisi": 100,
                    "gundtr": "2021-08-03"
                },
                {
                    "gun": "Carşamba",
                    "adimSayisi": 500,
                    "gundtr": "2021-08-04"
                }
            ]
          }
        }
    """.trimIndent()

    /**
     * The data carries only a wrxErrorMsg string beside the shared popup block.
     */
    val activateOfferResponse = """
        {
          "popup": {
            "title": "Hata",
            "description": "asdfsadf",
            "type": "SUCCESS",
            "button1": {
              "title": "Tamam",
              "url": "sdfds"
            },
            "button2": {
              "title": "Tamam",
              "url": "sdfds"
            }
          },
          "data": {
            "wrxErrorMsg": "error message"
          }
        }
    """.trimIndent()

    /**
     * Its lines are indented four spaces and the closing quotes sit at column zero. trimIndent
     * therefore removes the trailing blank line and the common four-space indent.
     */
    val userAgreementApprove = """
    {
        "popup": null,
        "data": {
            "agreementApproved": false
        }
    }
""".trimIndent()
}
