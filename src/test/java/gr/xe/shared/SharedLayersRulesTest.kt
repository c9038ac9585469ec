/*
 * Checks three shared building blocks with plain JUnit and no Android runner: request Status
 * results, the HTTP client kept by an Api, and the formatting of price strings. Status.of turns a
 * block's value or thrown exception into Success or Failure. ifNullValue supplies a fallback for a
 * Success that holds null.
 */
package gr.xe.shared

import gr.xe.androidx.price.format
import gr.xe.androidx.price.toPrice
import gr.xe.kotlinx.network.Api
import gr.xe.kotlinx.network.TokenBearingRequestUnlimitedRetrier
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.exceptionOrNull
import gr.xe.kotlinx.request.getOrNull
import gr.xe.kotlinx.request.ifNullValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Rules of the shared layers the jobs rest on: request statuses, shared HTTP clients and Greek price formatting. */
class SharedLayersRulesTest {

    @Test
    fun aRequestBecomesSuccessOrFailureAndNullValuesFallBack() = runBlocking {
        // A returned value becomes a Success, so getOrNull gives 42 and exceptionOrNull gives
        // null.
        val ok = Status.of { 42 }
        assertEquals(42, ok.getOrNull())
        assertNull(ok.exceptionOrNull())

        val error = IllegalStateException("down")
        val failed = Status.of<Int> { throw error }
        // A thrown exception becomes a Failure holding that same exception, and Failures holding
        // the same exception compare equal.
        assertEquals(Failure(error), failed)
        assertNull(failed.getOrNull())
        assertEquals(error, failed.exceptionOrNull())

        // A Success holding null is replaced by the fallback's result.
        assertEquals(Success("default"), Success<String?>(null).ifNullValue { Success("default") })
    }

    @Test
    fun anApiThatRetriesKeepsOneClient() {
        // baseUrl is the only member an object implementing both interfaces must supply.
        val api = object : Api, TokenBearingRequestUnlimitedRetrier {
            override val baseUrl = "http://127.0.0.1/"
        }
        // Two reads return the same instance, so the client is built once rather than on each
        // access.
        assertSame(api.httpClient, api.httpClient)
    }

    @Test
    fun pricesFormatTheGreekWayAndBadAmountsShowNothing() {
        // The formatter separates thousands with dots and adds the euro sign after a non-breaking
        // space, which is swapped for a plain space so the expected strings stay readable.
        assertEquals("1.280.000 €", "1280000".toPrice().format().replace('\u00a0', ' '))
        // Surrounding spaces are ignored, and the decimal part 1280.5 is shown with two digits and
        // a comma: 1.280,50.
        assertEquals("1.280,50 €", " 1280.5 ".toPrice().format().replace('\u00a0', ' '))
        // format(2) forces two decimals even on the whole number 950.
        assertEquals("950,00 €", "950".toPrice().format(2).replace('\u00a0', ' '))
        // An unparseable amount and a null amount both format to an empty string.
        assertEquals("", "n/a".toPrice().format())
        assertEquals("", null.toPrice().format())
    }
}
