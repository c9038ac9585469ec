/*
 * Lets the user view and save a note on the ad currently selected in AdManager. onCreate sets the
 * screen name, the layout and the Jobs category, then reads the selected ad. If the ad's notes are
 * null or the text "null", it fetches them through the notes use case before building the views;
 * otherwise it builds them at once. The save button sends the edited text and a flag saying
 * whether a note already existed. On success it updates the ad's notes in memory, logs an event
 * and closes; on failure it hides the loader and shows a warning.
 */
package gr.xe.android.jobsprofs.shared.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import gr.xe.android.analytics.logEvent
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsNotesUseCase
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.shared.data.mobileapi.base.MobileApiError

import kotlinx.coroutines.launch

import org.json.JSONObject

import norlavia.xe.R
import norlavia.xe.activities.XETopBarActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.PublicationNorlavia
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager

class JobsProfsAdNotesActivity: XETopBarActivity() {

    private val notesUseCase = JobsProfsNotesUseCase()
    /**
     * Both a real null and the string "null" count as no note, but an empty string does not, so
     * notes of "" skip the fetch.
     */
    private fun getContainsNullOrEmptyText(adToCheck: AdNorlavia) =
        adToCheck.notes == null || adToCheck.notes == "null"

    private lateinit var ad: AdNorlavia

    private fun setupMainCategory() {
        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Jobs
    }

    private fun setupViews() {
        val noteText = findViewById<TextView>(R.id.notes_text)
        noteText.text = ad.notes
        // Clearing after assignment keeps the literal word "null" out of the field.
        if (getContainsNullOrEmptyText(ad)) noteText.text = ""
        findViewById<Button>(R.id.save_btn).setOnClickListener {
            loader?.visibility = View.VISIBLE
            lifecycleScope.launch {
                try {
                    // The last flag is false only when the notes are "" or "null"; a note fetched
                    // as "" therefore gives false, while a real null gives true.
                    notesUseCase.editAdNotes(this@JobsProfsAdNotesActivity.getToken(), ad.systemId, noteText.text.toString(), (ad.notes != "null" && ad.notes != ""))
                    // Runs only after the call returns without throwing, so the in-memory ad keeps
                    // its old note when saving fails.
                    ad.notes = noteText.text.toString()
                    (this@JobsProfsAdNotesActivity).logEvent("AdDetail", "AddNote", "Added  ", "")
                    finish()
                } catch (e: Throwable) {
                    loader?.visibility = View.GONE
                    if (e is MobileApiError) {
                        val errorMsg = e.errorMsg
                        if (errorMsg != null) {
                            // Messages containing "exist" get a specific warning and other API
                            // messages get a generic one; an API error with a null message shows
                            // nothing.
                            if (errorMsg.contains("exist")) {
                                showWarning(
                                    this@JobsProfsAdNotesActivity.getString(R.string.adnoteerror)
                                )

                            } else showWarning(this@JobsProfsAdNotesActivity.getString(R.string.something_went_wrong))
                        }
                    } else showWarning(R.string.something_went_wrong)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so it applies to this closing.
        overridePendingTransition(gr.xe.android.login.R.anim.stay, gr.xe.android.login.R.anim.center_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.SCREENNAME = "Note"
        setContentView(R.layout.activity_ad_notes)
        setupMainCategory()
        super.onCreate(savedInstanceState)
        val selectedAd = AdManager.getInstannce().selectedAd
        if (selectedAd == null) {
            showToastAndFinisg(R.string.something_went_wrong, false)
            // The field gets a placeholder so the lateinit property is initialised even though the
            // activity is finishing.
            ad = emptyAd()
            return
        }
        ad = selectedAd

        if (getContainsNullOrEmptyText(selectedAd)) {
            lifecycleScope.launch {
                try {
                    ad.notes = notesUseCase.getAdNotes(this@JobsProfsAdNotesActivity.getToken(), ad.systemId)
                } catch (e: Throwable) {
                    // A failed fetch shows an empty note instead of blocking editing.
                    ad.notes = ""
                } finally {
                    // In finally, the views are built whether or not the fetch succeeded.
                    setupViews()
                }
            }
        } else {
            setupViews()
        }
    }
}

/**
 * Builds a placeholder ad from an empty JSON object, an empty list, a publication of zero and
 * empty strings, and blank strings.
 */
internal fun emptyAd() = AdNorlavia(
    JSONObject(),
    ArrayList(),
    PublicationNorlavia(
        0,
        "",
        "",
        "",
        "",
        ""
    ),
    "",
    "",
    ""
)
