/*
 * Routes a two-argument call by an integer case to a Koin factory or a URL-building helper,
 * casting both arguments to the types that case expects. Cases 1 to 9 receive a Koin scope and
 * parameters holder, while cases 10 to 15 and every other index receive two URLBuilder values.
 */
package app.session2

import android.app.Application
import app.config.ConfigurationWrapper
import com.lorrolix.main.createAndroidContext
import com.lorrolix.main.createAppLogger
import com.lorrolix.main.createUnAuthClient
import com.lorrolix.main.createUnAuthApi
import com.lorrolix.main.createTutorialUseCase
import com.lorrolix.main.createBlackUseCase
import com.lorrolix.main.createPrivilegeUseCase
import com.lorrolix.main.createGetBalanceUseCase
import com.lorrolix.main.createChatBotUseCase
import com.lorrolix.main.ktor.getBalanceList2
import com.lorrolix.main.ktor.controlJsonRequest
import com.lorrolix.main.ktor.configureFavouriteList
import com.lorrolix.main.ktor.cmsBulkUrl
import com.lorrolix.main.ktor.remainingTLRequest
import com.lorrolix.main.ktor.profileListRequest
import com.lorrolix.main.ktor.tutorialRequest
import io.ktor.http.URLBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Runs one of several two-argument functions, chosen by caseIndex.
class Function2Dispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index not listed, negative ones included, goes to tutorialRequest.
        when (caseIndex) {
            // Case 0 only checks that the arguments are an Application and a ConfigurationWrapper,
            // then falls through to return Unit.
            0 -> {
                p1 as Application
                p2 as ConfigurationWrapper
            }
            // A wrong argument type throws ClassCastException before the factory is called.
            1 -> return createAndroidContext(p1 as Scope, p2 as ParametersHolder)
            2 -> return createAppLogger(p1 as Scope, p2 as ParametersHolder)
            3 -> return createUnAuthClient(p1 as Scope, p2 as ParametersHolder)
            4 -> return createUnAuthApi(p1 as Scope, p2 as ParametersHolder)
            5 -> return createTutorialUseCase(p1 as Scope, p2 as ParametersHolder)
            6 -> return createBlackUseCase(p1 as Scope, p2 as ParametersHolder)
            7 -> return createPrivilegeUseCase(p1 as Scope, p2 as ParametersHolder)
            8 -> return createGetBalanceUseCase(p1 as Scope, p2 as ParametersHolder)
            9 -> return createChatBotUseCase(p1 as Scope, p2 as ParametersHolder)
            10 -> return getBalanceList2(p1 as URLBuilder, p2 as URLBuilder)
            11 -> return controlJsonRequest(p1 as URLBuilder, p2 as URLBuilder)
            12 -> return configureFavouriteList(p1 as URLBuilder, p2 as URLBuilder)
            13 -> return cmsBulkUrl(p1 as URLBuilder, p2 as URLBuilder)
            14 -> return remainingTLRequest(p1 as URLBuilder, p2 as URLBuilder)
            15 -> return profileListRequest(p1 as URLBuilder, p2 as URLBuilder)
            else -> return tutorialRequest(p1 as URLBuilder, p2 as URLBuilder)
        }
        // Only case 0 reaches this line, because every other branch returns from inside the when.
        return Unit
    }
}
