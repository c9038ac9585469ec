package gr.xe.android.jobsprofs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.jobsprofs.JobsProfsScreens.details
import gr.xe.android.jobsprofs.JobsProfsScreens.nextStarted
import gr.xe.android.jobsprofs.JobsProfsScreens.stepUntil
import gr.xe.android.jobsprofs.jobs.contact.JobsOwnerInfoActivity
import gr.xe.android.jobsprofs.jobs.details.JobsAdDetailsActivity
import gr.xe.android.jobsprofs.professionals.contact.ProfessionalsOwnerInfoActivity
import gr.xe.android.jobsprofs.professionals.details.ProfessionalsAdDetailsActivity
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdNotesActivity
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsNotesUseCase
import gr.xe.android.login.click
import gr.xe.android.login.launch
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.login.type
import gr.xe.android.login.waitUntil
import gr.xe.android.login.warning
import gr.xe.android.premium.view.PremiumActivity
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.android.testing.freeSessionLock
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import gr.xe.android.testing.Screens
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import norlavia.xe.R as AppR

/** Contacting the advertiser and the premium ad actions of the details pages (local server). */
@RunWith(AndroidJUnit4::class)
class JobsAdActionsTest {
    /**
     * An empty rule: the tests start their activities themselves, and the rule only finds their
     * compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The document picker's side: each content://picked/NAME?size=&type= is a file of that size and type. */
    class PickedFiles : ContentProvider() {
        // Read-only: insert, delete and update do nothing.
        override fun onCreate() = true
        override fun getType(uri: Uri) = uri.getQueryParameter("type")
        // One row: the display name is the URI's last segment and the size is its size parameter.
        // A missing size throws.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf(uri.lastPathSegment, uri.getQueryParameter("size")!!.toLong()))
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * The session lock is freed before and after each test, so none is left held from another
     * test.
     */
    @Before
    fun freeLock() = freeSessionLock()

    @After
    fun settle() {
        Screens.settle()
        freeSessionLock()
    }

    private fun signIn(email: String, password: String, premium: Boolean = false) {
        LocalServer.start()
        FakeAndroidKeyStore.install()
        // The server marks the user premium only around the login call. The flag is cleared once
        // the login data is stored.
        if (premium) LocalServer.setPremium(email)
        var login: Result<OldPlatformLoginData>? = null
        // Login runs on its own thread, leaving the test thread free to poll. runCatching keeps a
        // failure, which getOrThrow rethrows here instead of a timeout.
        thread { login = runCatching { runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials(email, password)) } } }
        waitUntil { login != null }
        app.updateOldPlatformLoggedInUser(login!!.getOrThrow())
        if (premium) LocalServer.setPremium(email, null)
    }

    private fun jobsDetails() = compose.details(JobsAdDetailsActivity::class.java, "jobs_details", "4000002", "Λογιστής / Λογίστρια")

    /** The CV form of the job without an apply link, opened from its details page. */
    private fun jobsForm(): JobsOwnerInfoActivity {
        // 4000003 is the job without an apply link, whose button opens the CV form.
        compose.details(JobsAdDetailsActivity::class.java, "jobs_details", "4000003", "Software Developer (remote)")
        // The substring skips the first letter, so the label matches in either case.
        compose.onNode(hasText("ιογραφικ", substring = true)).performClick()
        // Registered under the "picked" authority so the attach URIs resolve to PickedFiles.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The form is ready once its send button is shown.
        return launch<JobsOwnerInfoActivity>(compose.nextStarted()).also { form -> waitUntil { form.findViewById<TextView>(AppR.id.owner_mail_btn).isShown } }
    }

    /** Picks [name] ([size] bytes, of [type]) as the CV, through the picker the attach row opens. */
    private fun JobsOwnerInfoActivity.attach(name: String, size: Long, type: String) {
        // Size and type travel in the URI for PickedFiles to report.
        val uri = Uri.parse("content://picked/$name?size=$size&type=$type")
        // The size the form checks is the reported SIZE column, not the stream length. The stream
        // holds at most 1024 bytes: for 4 MB + 1 KB the reported size is 4,195,328 bytes and the
        // content is still 1024 bytes.
        shadowOf(contentResolver).registerInputStream(uri, ByteArray(size.toInt().coerceAtMost(1024)).inputStream())
        click(AppR.id.cv_attach_lay)
        val picker = shadowOf(this).nextStartedActivityForResult
        // The attach row must open the generic content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Delivers the URI as if the user had picked it.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun tapNotes() {
        // below the fold of the small test screen: its click action, as a tap on it gives
        compose.onNode(hasText("Οι σημειώσεις μου")).performSemanticsAction(SemanticsActions.OnClick)
        JobsProfsScreens.idle()
    }

    private fun tapHide() {
        compose.onNode(hasContentDescription("Απόκρυψη")).performClick()
        JobsProfsScreens.idle()
    }

    /** "send CV" opens the form, which uploads the CV with the application and subscribes to the newsletter. */
    @Test
    fun jobsApplicationSendsTheCvAndSubscribesToTheNewsletter() {
        signIn("nikos@example.com", "nikos-pass-2")
        val form = jobsForm()
        form.attach("cv.pdf", 2048, "application/pdf")
        form.type(AppR.id.your_name_edit_text, "Νίκος Γεωργίου")
        form.type(AppR.id.your_mail_edit_text, "nikos@example.com")
        form.findViewById<CheckBox>(AppR.id.accept_newsletter_chkbox).isChecked = true
        form.click(AppR.id.owner_mail_btn)
        // sent is also the failure text below, so a miss prints what the server recorded.
        waitUntil { "nikos@example.com" in LocalServer.records("newsletter") }
        val sent = LocalServer.records("contact_form")
        assertTrue(sent, "4000003" in sent && "att-" in sent)
    }

    /** "message" on a professional without a website opens the contact form, which sends it. */
    @Test
    fun professionalsContactFormSendsTheMessage() {
        // No sign-in: the professionals contact form is sent logged out.
        compose.details(ProfessionalsAdDetailsActivity::class.java, "professionals_details", "5000001", "Ηλεκτρολόγος")
        compose.onNode(hasText("ήνυμα", substring = true)).performClick()
        val form = launch<ProfessionalsOwnerInfoActivity>(compose.nextStarted())
        waitUntil { form.findViewById<TextView>(AppR.id.owner_mail_btn).isShown }
        form.type(AppR.id.your_name_edit_text, "Μαρία")
        form.type(AppR.id.your_mail_edit_text, "maria@example.com")
        form.click(AppR.id.owner_mail_btn)
        waitUntil { "5000001" in LocalServer.records("contact_form") }
    }

    /** A premium user hides the ad from its details page, and unhides it. */
    @Test
    fun premiumUserHidesAndUnhidesTheAd() {
        signIn("nikos@example.com", "nikos-pass-2", premium = true)
        jobsDetails()
        tapHide()
        // The toast appears after the server answers. The second tap's toast says the ad is shown
        // again.
        compose.stepUntil { ShadowToast.getTextOfLatestToast() == "Η αγγελία αποκρύφθηκε" }
        tapHide()
        compose.stepUntil { ShadowToast.getTextOfLatestToast() == "Η αγγελία εμφανίζεται ξανά" }
    }

    /** A premium user's notes open the note editor, which saves the note. */
    @Test
    fun premiumUserWritesANote() {
        signIn("maria@example.com", "maria-pass-1", premium = true)
        jobsDetails()
        tapNotes()
        val editor = launch<JobsProfsAdNotesActivity>(compose.nextStarted())
        // the editor shows the note (and takes edits) once it has it
        waitUntil { editor.findViewById<View>(AppR.id.save_btn).hasOnClickListeners() }
        editor.type(AppR.id.notes_text, "Να στείλω βιογραφικό")
        editor.click(AppR.id.save_btn)
        // The editor finishes once the save has gone through.
        waitUntil { editor.isFinishing }
        // read off the main thread: the screens' own note requests resume on it while they hold the session lock
        val token = app.getToken()
        var note: String? = null
        thread { note = runBlocking { JobsProfsNotesUseCase().getAdNotes(token, "4000002") } }
        waitUntil { note != null }
        assertEquals("Να στείλω βιογραφικό", note)
    }

    /** The premium gate: a signed-in user who is not premium is sent to the premium page by hide and by notes. */
    @Test
    fun hideAndNotesSendANonPremiumUserToThePremiumPage() {
        // Signed in but not premium.
        signIn("eleni@example.com", "eleni-pass-3")
        jobsDetails()
        tapHide()
        assertEquals(PremiumActivity::class.java.name, compose.nextStarted().component!!.className)
        tapNotes()
        assertEquals(PremiumActivity::class.java.name, compose.nextStarted().component!!.className)
    }

    /** The CV rules: pdf/doc files up to 4 MB are attached; a larger file or another type is refused with its warning. */
    @Test
    fun cvMustBeADocumentOfAtMostFourMegabytes() {
        val form = jobsForm()
        // 4 MB + 1 KB (4,195,328 bytes) is just over the limit.
        form.attach("big.pdf", 4L * 1024 * 1024 + 1024, "application/pdf")
        assertEquals(form.getString(AppR.string.cvattachexplarge), form.warning)
        // A small file is refused too when its type is not a document.
        form.attach("photo.png", 1024, "image/png")
        assertEquals(form.getString(AppR.string.cvattachexpwrong), form.warning)
        // Exactly 4 MB (4,194,304 bytes) is accepted, so the limit is inclusive.
        form.attach("cv.doc", 4L * 1024 * 1024, "application/msword")
        assertEquals("cv.doc", form.findViewById<TextView>(AppR.id.attack_text).text.toString())
    }
}
