/*
 * Exercises the actions a signed-in user takes from a car's details screen against the local
 * server. Those actions are saving a note, reporting the ad, mailing or texting its owner, listing
 * the owner's ads, opening the gallery and reading the detailed infos. setUp picks the auto
 * category and signs in before every test, and LegacyTesting.carDetails then opens the details
 * screen. Each follow-on screen is taken with LegacyTesting.next, which is given the details
 * screen and the expected activity class. Outcomes are confirmed by polling with waitUntil and by
 * reading what LocalServer recorded. One test checks SimilarAdsAdapter on its own, with no screen.
 */
package norlavia.xe.activities.core

import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import localserver.LocalServer
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.activities.user.AdNotesActivity
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Note, report, contact form, owner's ads, gallery and detailed infos, each opened from a car's details as a signed-in user; the similar ads' adapter on its own. */
@RunWith(AndroidJUnit4::class)
class AdActionsTest {
    @Before
    fun setUp() {
        // The category must be chosen before signing in and before carDetails opens an ad of that
        // category.
        LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        LegacyTesting.signIn("maria@example.com", "maria-pass-1")
    }

    @Test
    fun savesANoteTheServerThenGives() {
        val details = LegacyTesting.carDetails()
        details.click(R.id.notes_btn)
        val notes = LegacyTesting.next(details, AdNotesActivity::class.java)
        notes.findViewById<EditText>(R.id.notes_text).setText("Να ρωτήσω για το service")
        notes.click(R.id.save_btn)
        waitUntil { notes.isFinishing }

        var saved: String? = null
        // A separate ad object carrying only the id makes the note come back from the server, not
        // from the object the notes screen edited.
        val fresh = AdNorlavia(null, null, null, null, null, "6000001")
        AdManager.getInstannce().getAdNotes(LegacyTesting.app, "6000001", fresh, CategoryManager.MainCategory.Automoto, object : AdManager.AdsNotesInter {
            override fun onNotesReady(notes: String) { saved = notes }
            override fun onNotesSaved(notes: String) {}
            // An error is turned into a non-null text, so waitUntil stops and the assertion shows
            // the error instead of waiting on.
            override fun onNotesError(error: String) { saved = "error $error" }
        })
        waitUntil { saved != null }
        assertEquals("Να ρωτήσω για το service", saved)
    }

    @Test
    fun sendsAReportWithTheCheckedReason() {
        val details = LegacyTesting.carDetails()
        details.click(R.id.report_button)
        val report = LegacyTesting.next(details, AdReportActivity::class.java)
        val reason = report.findViewById<CheckBox>(R.id.checkBox2)
        reason.isChecked = true
        report.click(R.id.submitButton)
        // The test waits for the server's report record to mention the ad before reading it whole.
        waitUntil { LocalServer.records("report").contains("6000001") }
        val sent = LocalServer.records("report")
        // The recorded text is the failure message, and it must contain both the ad id and the
        // checked reason's label.
        assertTrue(sent, sent.contains("6000001") && sent.contains(reason.text.toString()))
    }

    @Test
    fun mailsTheOwnerFromTheContactForm() {
        val details = LegacyTesting.carDetails()
        details.click(R.id.bottom_bar_contact_btn)
        val contact = LegacyTesting.next(details, OwnerInfoActivity::class.java)
        // The form is filled only once the screen's content is shown.
        waitUntil { contact.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).isShown }
        contact.findViewById<EditText>(R.id.your_name_edit_text).setText("Μαρία")
        contact.findViewById<EditText>(R.id.your_mail_edit_text).setText("maria@example.com")
        contact.findViewById<EditText>(R.id.mail_edit_text).setText("Είναι διαθέσιμο;")
        contact.click(R.id.owner_mail_btn)
        waitUntil { LocalServer.records("contact_form").contains("6000001") }
        // once the mail is sent the button works again
        waitUntil { contact.findViewById<android.view.View>(R.id.owner_mail_btn).isEnabled }
    }

    /** SMS texts an owner whose phone is one number, without "/". */
    @Test
    fun textsTheOwnersMobile() {
        // The row-2 ad belongs to an owner with a single phone number, which is the case the KDoc
        // describes.
        val details = LegacyTesting.carDetails(row = 2)
        details.click(R.id.bottom_bar_contact_btn)
        val contact = LegacyTesting.next(details, OwnerInfoActivity::class.java)
        waitUntil { contact.findViewById<android.view.View>(R.id.owner_sms_btn).isShown }
        contact.click(R.id.owner_sms_btn)
        val sms = org.robolectric.Shadows.shadowOf(contact).nextStartedActivity
        // The SMS intent addresses the number through the sms: scheme, and its body begins with
        // the mail_body text.
        assertEquals("sms:6900000106", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith(contact.getString(R.string.mail_body)))
    }

    @Test
    fun listsAllAdsOfTheOwner() {
        val details = LegacyTesting.carDetails()
        details.click(R.id.bottom_bar_contact_btn)
        val contact = LegacyTesting.next(details, OwnerInfoActivity::class.java)
        waitUntil { contact.findViewById<android.view.View>(R.id.owner_ads_btn).isShown }
        contact.click(R.id.owner_ads_btn)
        val owners = LegacyTesting.next(contact, norlavia.xe.activities.search_results.OwnersSearchResultsActivity::class.java)
        val list = owners.findViewById<android.widget.ListView>(R.id.results_listview)
        waitUntil { list.adapter != null }
        // Each row's view is built straight from the adapter to read its make. The four makes must
        // come in the server's order, duplicates included.
        assertEquals(listOf("Toyota", "Toyota", "Volkswagen", "Peugeot"), (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<android.widget.TextView>(R.id.make_text_view).text.toString() })
    }

    /** Similar ads show two to a row, and the rows the adapter announces are the rows it has. */
    @Test
    fun similarAdsAnnounceOneRowPerPair() {
        val adapter = SimilarAdsAdapter(object : SimilarAdsAdapter.OnItemClickListener {
            override fun onItemClick(selectedAd: AdNorlavia) {}
        })
        var inserted = 0
        // Counts the items the adapter reports as inserted, so the count it announces can be
        // compared with the count it returns.
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        // Six ads at two per row give 6 / 2 = 3 rows. The inserted count must also be 3, or a
        // RecyclerView would be told of more or fewer rows than the adapter holds.
        adapter.submitList((1..6).map { AdNorlavia(null, null, null, "Ad $it", null, "600000$it") }.toMutableList())
        assertEquals(3, adapter.itemCount)
        assertEquals(adapter.itemCount, inserted)
    }

    @Test
    fun opensTheTappedPhotoInTheGalleryAndTheDetailedInfos() {
        val details = LegacyTesting.carDetails()
        val pager = details.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ad_details_pager)
        // The pager's pages are added after the ad loads, so the test waits for one before tapping
        // it.
        waitUntil { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        val gallery = LegacyTesting.next(details, GalleryActivity::class.java)
        // The gallery opens on the tapped photo, and "1/1" shows it is the first of one.
        assertEquals("1/1", gallery.findViewById<android.widget.TextView>(R.id.gallery_pager_ind).text.toString())

        details.click(R.id.detailed_infos_btn)
        val infos = LegacyTesting.next(details, AdDetailedInfosActivity::class.java)
        // Each info line is read as "title: value", so the check below can match title and value
        // together.
        val rows = infos.findViewById<android.view.ViewGroup>(R.id.detailed_infos_lay).children.map {
            "${it.findViewById<android.widget.TextView>(R.id.detailed_infos_line_title).text}: ${it.findViewById<android.widget.TextView>(R.id.detailed_infos_line_value).text}"
        }.toList()
        assertTrue(rows.toString(), rows.containsAll(listOf("Μάρκα: Toyota", "Μοντέλο: Yaris", "Χιλιόμετρα: 65000")))
    }
}
