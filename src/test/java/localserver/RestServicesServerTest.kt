package localserver

import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.opentelemetry.ktor.AndroidOpenTelemetryTracingPluginConfig
import gr.xe.shared.data.accountsapi.accounts.repository.DefaultAccountsRepository
import gr.xe.shared.data.accountsapi.legacylogin.repository.DefaultLegacyLoginRepository
import gr.xe.shared.data.accountsapi.mobilepushtokens.repository.MobilePushTokensRepository
import gr.xe.shared.data.communicationapi.contactform.submit.repository.SubmitContactFormRepository
import gr.xe.shared.data.communicationapi.contactform.upload.repository.UploadRepository
import gr.xe.shared.data.communicationapi.contactinfo.repository.ContactInfoRepository
import gr.xe.shared.data.communicationapi.externallink.repository.ExternalLinkRepository
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.eventsapi.base.model.Device
import gr.xe.shared.data.eventsapi.base.model.User
import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent
import gr.xe.shared.data.eventsapi.screenview.repository.DefaultScreenViewEventRepository
import gr.xe.shared.data.geoapi.autocomplete.repository.DefaultAutocompleteRepository
import gr.xe.shared.data.geoapi.placedetails.repository.DefaultPlaceDetailsRepository
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.oauth.plugin.oAuthAccessTokenProvider
import gr.xe.shared.data.opentelemetry.OpenTelemetryCollector
import gr.xe.shared.data.reportsapi.submit.repository.SubmitReportRepository
import gr.xe.shared.data.savedsearchesapi.v11.create.repository.CreateSavedSearchRepository
import gr.xe.shared.data.savedsearchesapi.v11.get.repository.GetSavedSearchesRepository
import gr.xe.shared.data.savedsearchesapi.v9.delete.repository.DeleteSavedSearchRepository
import gr.xe.shared.domain.login.OAuthJwtDecoder
import gr.xe.shared.userdeletionapi.delete.repository.DefaultDeleteUserRepository
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's geo, communication, accounts, saved-search, report, event, deletion and tracing clients against the local server. */
@RunWith(AndroidJUnit4::class)
class RestServicesServerTest : LocalServerTest() {

    @Test
    fun geoAndCommunication() = runBlocking {
        assertEquals(listOf("pl-pangrati"), DefaultAutocompleteRepository().getPlacesAutoComplete("παγκρατ").map { it.id })
        val places = DefaultPlaceDetailsRepository()
        assertEquals("Heraklion", places.getPlaceDetails("pl-heraklion").locality?.shortName)
        assertEquals("pl-heraklion", places.getPlaceDetails(35.34, 25.13).placeId)
        assertEquals(2, places.getMultiplePlaceDetails(listOf("pl-athens", "pl-piraeus")).placeDetails?.size)

        val contact = ContactInfoRepository().getContactInfo("", "property", "3000001", "", null, null, null, null, null, null, null, null, null, "v", false)
        assertEquals("2100000101", contact.phones?.single()?.phoneNumber)
        val link = ExternalLinkRepository().getExternalLink("", "jobs", "4000001", "", null, null, null, null, null, null, null, null, null, "v", false)
        assertEquals("https://techniki-voreiou.example", link.link)
        val key = UploadRepository().getAttachmentKey("", "cv.pdf", "%PDF-1.4".toByteArray(), "application/pdf")
        SubmitContactFormRepository().submitContactForm("", null, key, "", null, "a@example.com", "Ενδιαφέρομαι", "Άννα", null,
            user = null, vertical = "property", adId = "3000002")
        assertTrue(LocalServer.records("contact_form").contains(key))
    }

    @Test
    fun signedInServicesReportsEventsDeletionAndTraces() = runBlocking {
        val token = LocalServer.signIn("eleni@example.com", "eleni-pass-3")
        assertEquals("5003", with(OAuthJwtDecoder) { token.decodePayload() }.accountId)
        oAuthAccessTokenProvider.getOAuthAccessToken = { token }
        assertEquals("5003", DefaultLegacyLoginRepository().legacyLogin("").accountId)
        DefaultAccountsRepository().getAccount("", "5003")
        MobilePushTokensRepository().createMobilePushToken("", "1003", "push-token", "device-1", "android")

        val filters = Filters(valuedFilters = listOf(ItemTypeFilter(listOf("re_land"))))
        CreateSavedSearchRepository().createSavedSearch("", "Οικόπεδα", null, 1, 20, MetadataContentApi(), filters, null, "DAILY", "5003", "1003")
        val saved = GetSavedSearchesRepository().getSavedSearches("", "property", "5003", "1003", 1, 10, "updated_at")
        assertEquals(1, saved.numberOfResults)
        DeleteSavedSearchRepository().deleteSavedSearch("", saved.results!!.single().searchId!!)
        assertEquals(0, GetSavedSearchesRepository().getSavedSearches("", "property", "5003", "1003", 1, 10, "updated_at").numberOfResults)

        SubmitReportRepository().submitReport("", "3000005", null, null, null, listOf("WRONG_PRICE"), "Η τιμή είναι άλλη", null, null)
        assertTrue(LocalServer.records("report").contains("WRONG_PRICE"))
        val event = ScreenViewEvent("ev-1", "JobsSearchResults", "brand", null, User(userId = "1003"), Device())
        assertEquals("ev-1", DefaultScreenViewEventRepository().sendScreenViewEvent("", event).eventId)

        DefaultDeleteUserRepository().deleteUser("", "eleni@example.com")
        assertTrue(runCatching { AccountRepository().login("eleni@example.com", "eleni-pass-3") }.isFailure)
        oAuthAccessTokenProvider.getOAuthAccessToken = { "" }

        AndroidOpenTelemetryTracingPluginConfig("1.0", OpenTelemetryCollector.baseUrl).configureCollector(OpenTelemetryCollector.baseUrl)
        SdkTracerProvider.builder().addSpanProcessor(SimpleSpanProcessor.create(AndroidOpenTelemetryTracingPluginConfig.httpSpanExporter!!)).build().use {
            it.get("test").spanBuilder("POST /search").startSpan().end()
            it.forceFlush().join(10, TimeUnit.SECONDS)
        }
        assertTrue(LocalServer.records("traces").contains("bytes"))
    }
}
