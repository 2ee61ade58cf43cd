// Stand-in for the Platinum backend that the shared layer (com.lorrolix.main.ktor) talks to, which
// cannot be had here: the plt_native API (content, user, privileges, favourites, offer codes,
// steps counter, QR route, agreement, chatbot, profile, balance, invoices, black tariff, deep
// links, seamless tokens) and the gate's platinumV2/control.json. Written from the program's calls
// (Appendix A of the core notes) and the JSON shapes its DTOs parse. It listens on loopback only,
// keeps all state in memory and does the work itself: sessions issued for known login tokens and
// invalidated by logout, favourites per user, search by the query, steps stored per day and summed,
// QR scans and offer activations recorded, agreements remembered, chatbot conversations by id.
// control.json is the one it is given, by default the EMBEDDED environment's
// (mock/GetControlResponse.kt); the CMS and the catalogue/users are data files it ships under
// src/main/resources/stubs/backend/. Point
// the program at it with the settings -Dlorrolix.backend.url=<baseUrl> and
// -Dlorrolix.gate.url=<baseUrl>.
package stubs.backend

import com.lorrolix.main.mock.getControlResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * [signInTokenOwner] answers the number a login token of the sign-in service belongs to (the check
 * the backend makes with the operator's service), so the fast login's tokens open sessions too.
 */
class BackendStandIn(
    private val requestedPort: Int = 0,
    private val signInTokenOwner: (String) -> String? = { null },
    controlJson: String = getControlResponse,
    private val today: () -> LocalDate = LocalDate::now,
) {

    private class ApiError(val status: Int, val title: String, val description: String) : Exception(description)

    private class Session(val user: JsonObject)

    /** Per-user state, kept in memory for the server's lifetime. */
    private class UserState {
        val favourites = LinkedHashMap<String, JsonObject>()
        val offerCodes = HashMap<String, String>()
        val orders = ArrayList<String>()
        val dispatchedSms = ArrayList<String>()
        val steps = sortedMapOf<LocalDate, Int>()
        var stepsAgreementApproved = false
        val activatedOffers = HashSet<YearMonth>()
        val scannedQr = HashMap<String, MutableSet<String>>()
        val acceptedEulas = HashSet<String>()
        var blackCity: String? = null
        val seamlessTokens = HashMap<String, String>()
    }

    private val json = Json { ignoreUnknownKeys = true }
    private val control = json.parseToJsonElement(controlJson)
    private val cms = resource("cms.json")
    private val catalog = resource("catalog.json").jsonObject
    private val users = resource("users.json").jsonArray.map { it.jsonObject }

    private val sessions = ConcurrentHashMap<String, Session>()
    private val states = ConcurrentHashMap<String, UserState>()
    private val conversations = ConcurrentHashMap<String, MutableList<String>>()

    private var server: HttpServer? = null

    /** Base address, e.g. "http://127.0.0.1:43121", valid after [start]. */
    val baseUrl: String
        get() = "http://127.0.0.1:" + server!!.address.port

    /** Requests served so far, as "METHOD path", in order. */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun start(): BackendStandIn {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun resource(name: String): JsonElement {
        val stream = BackendStandIn::class.java.getResourceAsStream("/stubs/backend/$name")
            ?: error("data file stubs/backend/$name is missing")
        return json.parseToJsonElement(stream.bufferedReader(Charsets.UTF_8).use { it.readText() })
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        requestLog.add("$method $path")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8)
        val (status, answer) = try {
            200 to route(method, path, query, body, exchange)
        } catch (e: ApiError) {
            e.status to errorBody(e)
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange): JsonElement {
        if (path == "/platinumV2/control.json" && method == "GET") return control
        if (!path.startsWith("/plt_native/")) throw ApiError(404, "Bulunamadı", "Unknown path $path")
        val endpoint = "$method " + path.removePrefix("/plt_native/")
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()

        // Calls that need no session.
        when (endpoint) {
            "GET content/start-app" -> return envelope(cms)
            "GET on-boarding/api/tutorial-list" -> return envelope(tutorial())
            "GET user/get-user-info" -> return envelope(userInfo(bearer))
        }

        val session = sessions[bearer] ?: throw ApiError(401, "Oturum sona erdi", "Lütfen tekrar giriş yapın.")
        val user = session.user
        val state = states.getOrPut(user.str("userId")) { UserState() }
        synchronized(state) {
            return when (endpoint) {
                "GET user/user-logout" -> {
                    sessions.remove(bearer)
                    envelope(buildJsonObject { put("success", true) })
                }
                "GET privilege/api/get-home-page" -> envelope(homePage())
                "GET privilege/api/privilege-list" -> envelope(privilegeList(state, query["categoryId"]))
                "GET privilege/api/search" -> envelope(search(state, query["query"].orEmpty()))
                "GET privilege/api/privilege-detail" -> envelope(privilegeJson(privilegeBy(query, "urlPostfix"), state))
                "GET privilege/favourites" -> envelope(buildJsonObject {
                    put("privilegeFavouriteDataList", JsonArray(state.favourites.values.toList()))
                })
                "POST privilege/favourites" -> envelope(addFavourite(state, body))
                "DELETE privilege/favourites" -> envelope(removeFavourite(state, query["urlPostfix"].orEmpty()))
                "GET penna/get-offer-code" -> envelope(offerCode(state, query))
                "GET penna/customer-offer-limit" -> envelope(offerLimit(state, query["offerId"].orEmpty()))
                "GET package-sales/api" -> packageSale(state, query["offerId"].orEmpty())
                "GET dispatch/api/dispatch-sms" -> dispatchSms(state, query)
                "GET steps-counter/button-status" -> envelope(buttonStatus(state))
                "GET steps-counter/button-action" -> envelope(buttonAction(state, user))
                "POST steps-counter/user-agreement-approve" -> {
                    state.stepsAgreementApproved = query["agreementApprove"] == "true"
                    envelope(buildJsonObject { put("agreementApproved", state.stepsAgreementApproved) })
                }
                "PUT steps-counter/user-steps-update" -> envelope(updateSteps(state, body))
                "GET steps-counter/offer-activate" -> envelope(activateOffer(state))
                "POST qr-route/api/scan-qr" -> envelope(scanQr(state, body))
                "GET agreement/account-terms-agreement" -> envelope(acceptEula(state, query["eulaId"].orEmpty()))
                "POST chatbot/api/conversation-start" -> envelope(startConversation())
                "POST chatbot/api/send-chatbot-text" -> envelope(sendChatbotText(body))
                "GET chatbot/api/conversation-end" -> envelope(endConversation(query["conversationId"].orEmpty()))
                "GET tl-popup/api/get-remaing-tl" -> envelope(buildJsonObject { put("tlAmount", user.double("remainingTL")) })
                "GET seamless/v1/token" -> envelope(seamlessToken(state, query["destination"].orEmpty()))
                "GET balance/all-balance-list" -> envelope(balance(user))
                "GET invoice/api/invoice-list" -> envelope(invoices(user))
                "GET profile/profile-list" -> envelope(profile(user))
                "GET sol-platinum/api/black/app-list" -> envelope(blackAppList())
                "GET demand/api/apply-black" -> envelope(applyBlack(state, query["cityName"].orEmpty()))
                "GET deep-link/api/get-deep-link" -> envelope(deepLink(query["webLink"].orEmpty()))
                else -> throw ApiError(404, "Bulunamadı", "Unknown endpoint $endpoint")
            }
        }
    }

    // --- user and session ---

    /** A login token (from the fast login) opens a new session; a live session token answers as is. */
    private fun userInfo(bearer: String): JsonObject {
        val live = sessions[bearer]
        val (token, user) = if (live != null) {
            bearer to live.user
        } else {
            val owner = if (bearer.isNotEmpty()) signInTokenOwner(bearer) else null
            val user = users.firstOrNull { it.str("loginToken") == bearer && bearer.isNotEmpty() }
                ?: users.firstOrNull { owner != null && it.str("msisdn") == owner }
                ?: throw ApiError(401, "Giriş yapılamadı", "Oturum açma bilgisi geçersiz.")
            val token = "sess-" + UUID.randomUUID()
            sessions[token] = Session(user)
            token to user
        }
        val state = states.getOrPut(user.str("userId")) { UserState() }
        val eulaId = catalog.str("eulaId")
        return buildJsonObject {
            put("token", token)
            put("userId", user.str("userId"))
            put("msisdn", user.str("msisdn"))
            put("name", user.str("name"))
            put("lastName", user.str("lastName"))
            put("customerType", user.str("customerType"))
            put("segmentType", user.str("segmentType"))
            put("eulaId", eulaId)
            put("eulaText", catalog.str("eulaText"))
            put("showEula", eulaId !in state.acceptedEulas)
            put("sysabex", user["sysabex"] ?: JsonPrimitive(false))
            put("isBirthDate", user.str("birthDate").takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
                ?.let { it.month == today().month && it.dayOfMonth == today().dayOfMonth } ?: false)
        }
    }

    // --- privileges ---

    private val privileges get() = catalog["privileges"]!!.jsonArray.map { it.jsonObject }

    private fun privilegeBy(query: Map<String, String>, key: String): JsonObject {
        val value = query[key].orEmpty()
        return privileges.firstOrNull { it.str("urlPostfix") == value }
            ?: throw ApiError(404, "Bulunamadı", "Ayrıcalık bulunamadı: $value")
    }

    private fun privilegeJson(p: JsonObject, state: UserState?): JsonObject = buildJsonObject {
        put("uniqueId", p.str("uniqueId"))
        put("urlPostfix", p.str("urlPostfix"))
        put("title", p.str("title"))
        put("shortDescription", p.str("shortDescription"))
        put("detailDescription", p.str("detailDescription"))
        put("offerId", p.str("offerId"))
        put("pennaCampaignId", p.str("pennaCampaignId"))
        p["smsShortNumber"]?.let { put("smsShortNumber", it) }
        p["smsDispatchKeyword"]?.let { put("smsDispatchKeyword", it) }
        listOf("firstButtonType", "secondButtonType", "locationDtos", "shareLink").forEach { key -> p[key]?.let { put(key, it) } }
        put("privilegeTagList", p["tags"] ?: JsonArray(emptyList()))
        put("privilegeCategory", buildJsonArray {
            add(buildJsonObject { put("uniqueId", p.str("category")); put("title", categoryTitle(p.str("category"))) })
        })
        p["qrRoute"]?.jsonObject?.let { route ->
            put("platinumQRHealthList", buildJsonArray {
                add(buildJsonObject {
                    put("uniqueId", p.str("uniqueId"))
                    put("offerId", p.str("offerId"))
                    put("qrRouteName", route.str("name"))
                    put("qrCodes", route["codes"]!!.jsonArray.joinToString(",") { it.jsonPrimitive.content })
                })
            })
        }
        if (state != null) put("isFavourite", p.str("uniqueId") in state.favourites)
    }

    private fun categoryTitle(id: String) =
        catalog["categories"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("id") == id }?.str("title")

    private fun categoriesJson() = JsonArray(catalog["categories"]!!.jsonArray.map {
        val c = it.jsonObject
        buildJsonObject { put("id", c.str("id")); put("title", c.str("title")); put("deepLink", c.str("deepLink")) }
    })

    private fun privilegeList(state: UserState, categoryId: String?) = buildJsonObject {
        val chosen = if (categoryId.isNullOrEmpty()) privileges else privileges.filter { it.str("category") == categoryId }
        put("privilegeList", JsonArray(chosen.map { privilegeJson(it, state) }))
        put("categoryList", categoriesJson())
    }

    private fun search(state: UserState, query: String) = buildJsonObject {
        val q = query.trim().lowercase()
        val found = if (q.isEmpty()) emptyList() else privileges.filter { p ->
            p.str("title").lowercase().contains(q) || p.str("shortDescription").lowercase().contains(q) ||
                p["tags"]!!.jsonArray.any { it.jsonPrimitive.content.lowercase().contains(q) }
        }
        put("privilegeList", JsonArray(found.map { privilegeJson(it, state) }))
    }

    private fun homePage() = buildJsonObject {
        put("sectionList", JsonArray(catalog["homeSections"]!!.jsonArray.map { s ->
            val section = s.jsonObject
            buildJsonObject {
                put("title", section.str("title"))
                put("designType", section.str("designType"))
                put("itemList", if (section["categories"] != null) {
                    JsonArray(catalog["categories"]!!.jsonArray.map {
                        val c = it.jsonObject
                        buildJsonObject { put("id", c.str("id")); put("title", c.str("title")); put("deepLink", c.str("deepLink")) }
                    })
                } else {
                    JsonArray(section["privileges"]!!.jsonArray.map { id ->
                        val p = privileges.first { it.str("uniqueId") == id.jsonPrimitive.content }
                        buildJsonObject {
                            put("id", p.str("uniqueId"))
                            put("title", p.str("title"))
                            put("descriptionText", p.str("shortDescription"))
                            put("deepLink", "rewardsapp://privilegeDetail?urlPostfix=" + p.str("urlPostfix"))
                        }
                    })
                })
            }
        }))
    }

    private fun addFavourite(state: UserState, body: String): JsonElement {
        val request = json.parseToJsonElement(body).jsonObject
        val uniqueId = request.str("favouriteUniqueId")
        val urlPostfix = request.str("favouriteUrlPostfix")
        privileges.firstOrNull { it.str("uniqueId") == uniqueId && it.str("urlPostfix") == urlPostfix }
            ?: throw ApiError(404, "Bulunamadı", "Ayrıcalık bulunamadı: $urlPostfix")
        state.favourites.getOrPut(uniqueId) {
            buildJsonObject {
                put("favouriteUrlPostfix", urlPostfix)
                put("favouriteUniqueId", uniqueId)
                put("createDate", LocalDate.now().toString())
            }
        }
        return JsonPrimitive("Favorilere eklendi")
    }

    private fun removeFavourite(state: UserState, urlPostfix: String): JsonElement {
        val entry = state.favourites.entries.firstOrNull { it.value.str("favouriteUrlPostfix") == urlPostfix }
            ?: throw ApiError(404, "Bulunamadı", "Favorilerde yok: $urlPostfix")
        state.favourites.remove(entry.key)
        return JsonPrimitive("Favorilerden çıkarıldı")
    }

    // --- offers ---

    /** One code per user and campaign; asking again returns the same code. */
    private fun offerCode(state: UserState, query: Map<String, String>): JsonObject {
        val privilege = privilegeBy(query, "urlPostfix")
        val campaignId = query["campaignId"].orEmpty()
        if (privilege.str("pennaCampaignId") != campaignId) {
            throw ApiError(400, "Geçersiz kampanya", "Kampanya bu ayrıcalığa ait değil.")
        }
        val code = state.offerCodes.getOrPut(campaignId) {
            UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
        }
        return buildJsonObject { put("rewardCoupon", code); put("returnType", privilege.str("codeType")) }
    }

    private fun offerLimit(state: UserState, offerId: String): JsonObject {
        val privilege = privileges.firstOrNull { it.str("offerId") == offerId }
            ?: throw ApiError(404, "Bulunamadı", "Teklif bulunamadı: $offerId")
        val redeemed = if (privilege.str("pennaCampaignId") in state.offerCodes) 1 else 0
        val limit = privilege.int("offerLimit")
        return buildJsonObject {
            put("pennaCustomerOfferLimitList", buildJsonArray {
                add(buildJsonObject {
                    put("offer", offerId); put("scope", "CUSTOMER"); put("limit", limit)
                    put("redeemed", redeemed); put("issued", redeemed); put("remaining", limit - redeemed)
                })
            })
        }
    }

    private fun packageSale(state: UserState, offerId: String): JsonObject {
        val privilege = privileges.firstOrNull { it.str("offerId") == offerId }
            ?: throw ApiError(404, "Bulunamadı", "Paket bulunamadı: $offerId")
        val orderId = "ORD-" + (state.orders.size + 1) + "-" + offerId
        state.orders.add(orderId)
        return envelope(buildJsonObject { put("orderId", orderId) },
            popup("Paket talebiniz alındı", "${privilege.str("title")}: talep numaranız $orderId.", "SUCCESS"))
    }

    private fun dispatchSms(state: UserState, query: Map<String, String>): JsonObject {
        val privilege = privilegeBy(query, "urlPostfix")
        val sent = privilege["smsShortNumber"] != null
        if (sent) state.dispatchedSms.add(privilege.str("urlPostfix"))
        val popup = if (sent) {
            popup("SMS gönderildi", "${privilege.str("smsDispatchKeyword")} yazıp ${privilege.str("smsShortNumber")} numarasına gönderdik.", "SUCCESS")
        } else {
            popup("SMS gönderilemedi", "Bu ayrıcalık SMS ile alınamıyor.", "FAIL")
        }
        return envelope(buildJsonObject { put("successDispatchSms", sent) }, popup)
    }

    // --- steps counter ---

    private fun buttonStatus(state: UserState) = buildJsonObject {
        put("showPlayButton", !state.stepsAgreementApproved)
        put("lastDate", (state.steps.keys.lastOrNull() ?: LocalDate.now()).toString())
    }

    private fun buttonAction(state: UserState, user: JsonObject) = buildJsonObject {
        put("userId", user.str("userId").filter { it.isDigit() }.toLong())
        put("sozlesmeGetir", !state.stepsAgreementApproved)
        put("blokageMonthlyMsg", if (YearMonth.now() in state.activatedOffers) "Bu ayın hediyesini aldınız." else "")
        put("blokageMsg", "")
        put("isDiffButtonCaption", state.steps.isNotEmpty())
    }

    /** Days are stored per date (a later value for the same day replaces it); answers the sums. */
    private fun updateSteps(state: UserState, body: String): JsonObject {
        if (!state.stepsAgreementApproved) throw ApiError(403, "Onay gerekli", "Adımsayar sözleşmesini onaylayın.")
        val days = json.parseToJsonElement(body).jsonObject["dailyStepsDtoList"]?.jsonArray.orEmpty()
        days.forEach {
            val day = it.jsonObject
            state.steps[LocalDate.parse(day.str("day"))] = day.int("steps")
        }
        val monthly = state.steps.entries.groupBy { YearMonth.from(it.key) }
            .map { (month, entries) -> month to entries.sumOf { it.value } }
        val lastDay = state.steps.keys.lastOrNull() ?: LocalDate.now()
        val week = (6 downTo 0).map { lastDay.minusDays(it.toLong()) }
        return buildJsonObject {
            put("aylikAdimDtoList", JsonArray(monthly.map { (month, sum) ->
                buildJsonObject { put("gun", month.toString()); put("adimSayisi", sum) }
            }))
            put("haftalikAdimDtoList", JsonArray(week.map { day ->
                buildJsonObject {
                    put("gun", day.dayOfWeek.name)
                    put("adimSayisi", state.steps[day] ?: 0)
                    put("gundtr", day.toString())
                }
            }))
        }
    }

    /** The monthly gift: once a month, when any stored day reached the goal. */
    private fun activateOffer(state: UserState): JsonObject {
        val month = YearMonth.now()
        val goal = catalog.int("stepsGoal")
        val error = when {
            !state.stepsAgreementApproved -> "Adımsayar sözleşmesi onaylanmadı."
            month in state.activatedOffers -> "Bu ayın hediyesini zaten aldınız."
            state.steps.values.none { it >= goal } -> "Günlük hedefe henüz ulaşılmadı."
            else -> null
        }
        if (error == null) state.activatedOffers.add(month)
        return buildJsonObject { put("wrxErrorMsg", error?.let(::JsonPrimitive) ?: JsonNull) }
    }

    // --- QR route ---

    private fun scanQr(state: UserState, body: String): JsonObject {
        val request = json.parseToJsonElement(body).jsonObject
        val urlPostfix = request.str("urlPostfix")
        val route = privileges.firstOrNull { it.str("urlPostfix") == urlPostfix }?.get("qrRoute")?.jsonObject
            ?: throw ApiError(404, "Bulunamadı", "Rota bulunamadı: $urlPostfix")
        val codes = route["codes"]!!.jsonArray.map { it.jsonPrimitive.content }
        val code = request.str("qrCode")
        if (code !in codes) throw ApiError(400, "Geçersiz QR", "Bu QR kod rotaya ait değil.")
        val scanned = state.scannedQr.getOrPut(urlPostfix) { LinkedHashSet() }
        scanned.add(code)
        val completed = scanned.containsAll(codes)
        return buildJsonObject {
            put("qrRouteSuccessDescription", if (completed) "Rotayı tamamladınız!" else "${scanned.size}/${codes.size} nokta okutuldu.")
            put("updatedScanQrCount", scanned.size)
            put("routeCompleted", completed)
        }
    }

    // --- agreement ---

    private fun acceptEula(state: UserState, eulaId: String): JsonObject {
        val known = eulaId == catalog.str("eulaId")
        if (known) state.acceptedEulas.add(eulaId)
        return buildJsonObject { put("isSuccess", known) }
    }

    // --- chatbot ---

    private fun startConversation(): JsonObject {
        val id = UUID.randomUUID().toString()
        conversations[id] = mutableListOf()
        return chatbotReply(id, "Merhaba! Size nasıl yardımcı olabilirim?", listOf("Ayrıcalıklar" to "privileges", "Faturam" to "bills"))
    }

    private fun sendChatbotText(body: String): JsonObject {
        val request = json.parseToJsonElement(body).jsonObject
        val id = request.str("conversationId")
        val history = conversations[id] ?: throw ApiError(404, "Sohbet bulunamadı", "Sohbet sona ermiş ya da hiç başlamamış.")
        val text = request["payload"]?.jsonPrimitive?.contentOrNull ?: request.str("text")
        history.add(text)
        val lower = text.lowercase()
        val (answer, link) = when {
            "privileges" in lower || "ayrıcalık" in lower -> "Size özel ${privileges.size} ayrıcalık var." to "rewardsapp://privilegeList"
            "bills" in lower || "fatura" in lower -> "Faturalarınızı açıyorum." to "rewardsapp://bills"
            else -> "\"$text\" mesajınızı aldım (${history.size}. mesaj)." to null
        }
        return chatbotReply(id, answer, emptyList(), link)
    }

    private fun endConversation(id: String): JsonObject {
        conversations.remove(id) ?: throw ApiError(404, "Sohbet bulunamadı", "Sohbet sona ermiş ya da hiç başlamamış.")
        return chatbotReply(id, "Görüşmek üzere!", emptyList())
    }

    private fun chatbotReply(id: String, text: String, replies: List<Pair<String, String>>, link: String? = null) = buildJsonObject {
        put("action_code", "0")
        put("conversationId", id)
        put("deepLink", link)
        put("responses", buildJsonArray {
            add(buildJsonObject {
                put("text", text)
                put("type", "text")
                put("quick_replies", JsonArray(replies.map { (title, payload) ->
                    buildJsonObject { put("title", title); put("payload", payload) }
                }))
                put("wrapped", JsonNull)
            })
        })
    }

    // --- profile, balance, invoices, black tariff, links ---

    private fun tutorial() = buildJsonObject {
        put("onBoardingList", JsonArray(catalog["tutorial"]!!.jsonArray.map {
            val t = it.jsonObject
            buildJsonObject {
                put("title", t.str("title")); put("description", t.str("description")); put("itemOrder", t.str("itemOrder"))
                put("image", buildJsonObject { put("imageUrl", t.str("imageUrl")); put("alternateText", t.str("title")) })
            }
        }))
    }

    private fun seamlessToken(state: UserState, destination: String): JsonObject {
        if (destination.isEmpty()) throw ApiError(400, "Geçersiz istek", "Hedef belirtilmedi.")
        val token = "seamless-" + UUID.randomUUID()
        state.seamlessTokens[token] = destination
        return buildJsonObject { put("token", token); put("expire", 300) }
    }

    /** The user's packages: what is left is granted less used; a package with no grant has no limit. */
    private fun balance(user: JsonObject) = buildJsonObject {
        val packages = user["balance"]?.jsonObject.orEmpty()
        val refresh = today().withDayOfMonth(1).plusMonths(1).toString()
        listOf("voiceList", "dataList", "smsList", "appList", "lifeCellList", "otherList").forEach { list ->
            put(list, JsonArray(packages[list]?.jsonArray.orEmpty().mapIndexed { order, entry ->
                val p = entry.jsonObject
                val limited = p["granted"] != null
                val granted = if (limited) p.double("granted") else 0.0
                buildJsonObject {
                    put("balancePackageName", p.str("name")); put("unitType", p.str("unitType")); put("zoneType", p.str("zoneType"))
                    put("grantedBalance", granted); put("usedBalance", p.double("used"))
                    put("balance", if (limited) granted - p.double("used") else 0.0)
                    put("packageLimited", limited); put("limitless", !limited); put("refreshDate", refresh)
                    put("order", order); put("canceledActivePackage", false); put("freePackage", false); put("narCampaign", false)
                }
            }))
        }
    }

    private fun invoices(user: JsonObject) = buildJsonObject {
        put("invoicesWithBtfInfoResponseList", user["invoices"]!!)
    }

    private fun profile(user: JsonObject) = buildJsonObject {
        put("name", user.str("name"))
        put("surName", user.str("lastName"))
        put("msisdn", user.str("msisdn"))
        put("isPrepaid", user["isPrepaid"]!!)
        put("profileList", JsonArray(catalog["profileList"]!!.jsonArray.map {
            val type = it.jsonObject
            buildJsonObject {
                put("type", type.str("type"))
                put("detailProfileList", JsonArray(type["items"]!!.jsonArray.map { item ->
                    val i = item.jsonObject
                    buildJsonObject { put("title", i.str("title")); put("deepLink", i.str("deepLink")); put("itemOrder", i.str("itemOrder")) }
                }))
            }
        }))
    }

    private fun blackAppList(): JsonObject {
        val black = catalog["black"]!!.jsonObject
        return buildJsonObject {
            put("title", black.str("title"))
            put("description", black.str("description"))
            put("selectCityText", black.str("selectCityText"))
            put("cityList", JsonArray(black["cities"]!!.jsonArray.map { buildJsonObject { put("name", it) } }))
            put("appPackageList", black["packages"]!!)
        }
    }

    private fun applyBlack(state: UserState, cityName: String): JsonObject {
        val cities = catalog["black"]!!.jsonObject["cities"]!!.jsonArray.map { it.jsonPrimitive.content }
        if (cityName !in cities) throw ApiError(400, "Geçersiz şehir", "Bu şehirde Black başvurusu yapılamıyor.")
        state.blackCity = cityName
        return buildJsonObject { }
    }

    private fun deepLink(webLink: String): JsonObject {
        val target = catalog["deepLinks"]!!.jsonObject[webLink]?.jsonPrimitive?.content
            ?: throw ApiError(404, "Bulunamadı", "Bağlantı tanınmadı.")
        return buildJsonObject { put("deepLink", target) }
    }

    // --- helpers ---

    private fun envelope(data: JsonElement, popup: JsonObject? = null) = buildJsonObject {
        put("popup", popup ?: JsonNull)
        put("data", data)
    }

    private fun popup(title: String, description: String, type: String) = buildJsonObject {
        put("title", title)
        put("description", description)
        put("type", type)
        put("button", buildJsonObject { put("title", "Tamam"); put("url", JsonNull) })
        put("button2", JsonNull)
    }

    private fun errorBody(e: ApiError) = buildJsonObject {
        put("statusTraceCode", e.status)
        put("popup", popup(e.title, e.description, "FAIL"))
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            key to value
        }

    private fun JsonObject.str(key: String): String = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
    private fun JsonObject.int(key: String): Int = this[key]?.jsonPrimitive?.intOrNull ?: 0
    private fun JsonObject.double(key: String): Double = this[key]?.jsonPrimitive?.content?.toDouble() ?: 0.0

    companion object {
        /** Starts a server for manual runs: prints its base URL and serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendStandIn(args.firstOrNull()?.toInt() ?: 0).start()
            println("backend stand-in listening on " + server.baseUrl)
        }
    }
}
