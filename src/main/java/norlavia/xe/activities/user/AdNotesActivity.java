/*
 * Shows and saves the note of the selected ad. onCreate fetches the note through AdManager when
 * the ad holds null or the literal string "null", then setupViews fills the text field, showing
 * "null" as empty. The save button sends the field text and finishes the screen on success; finish
 * always adds a slide-down transition.
 */
package norlavia.xe.activities.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.xe.android.analytics.AnalyticsKt;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;

public class AdNotesActivity extends XETopBarActivity {

	AdNorlavia ad;

	public void finish() {

		super.finish();
		overridePendingTransition(gr.xe.android.login.R.anim.stay, gr.xe.android.login.R.anim.center_to_bottom);
	}

	protected void onCreate(Bundle savedInstanceState) {
		SCREENNAME = "Note";
		setContentView(R.layout.activity_ad_notes);
		super.onCreate(savedInstanceState);

		ad = AdManager.getInstannce().getSelectedAd();
		// Both null and the literal "null" count as no note and trigger a fetch.
		if ((ad.getNotes() == null) || (ad.getNotes().equals("null"))) {
			AdManager.getInstannce().getAdNotes(this, ad.getSystemId(), ad, CategoryManager.getInstannce().getMainCategory(), new AdManager.AdsNotesInter() {

				@Override
				public void onNotesReady(String notes) {
					setupViews();
				}

				@Override
				public void onNotesError(String message) {
					// Still unloaded, but no longer null, so a later save does not fail on it.
					ad.setNotes("null");
					setupViews();
					if (message == null || message.equals(""))
						showWarning(R.string.something_went_wrong);
					else
						showWarning(message);
				}

				@Override
				public void onNotesSaved(String message) {
				}
			});
		} else
			setupViews();
	}

	private void setupViews() {
		final TextView notesText = findViewById(R.id.notes_text);
		notesText.setText(ad.getNotes());
		// A missing note, null or "null", shows as an empty field instead of the text "null".
		if ((ad.getNotes() == null) || (ad.getNotes().equals("null")))
			notesText.setText("");
		final Button saveButton = findViewById(R.id.save_btn);



		saveButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The loader is hidden only on error; on success the screen finishes.
				loader.setVisibility(View.VISIBLE);
				AdManager.getInstannce().saveAdNotes(AdNotesActivity.this, CategoryManager.getInstannce().getMainCategory(), ad.getSystemId(), notesText.getText().toString(), ad, new AdManager.AdsNotesInter() {

					@Override
					public void onNotesError(String message) {
						loader.setVisibility(View.GONE);
						// Errors containing "exist" become the adnoteerror text; an empty message
						// falls back to something_went_wrong.
						if (message.contains("exist"))
							message = getString(R.string.adnoteerror);
						if (message.equals(""))
							showWarning(R.string.something_went_wrong);
						else
							showWarning(message);

					}

					@Override
					public void onNotesSaved(String message) {
						AnalyticsKt.logEvent(AdNotesActivity.this, "AdDetail", "AddNote", "Added" + "  ", "");
						finish();
					}

					@Override
					public void onNotesReady(String message) {

					}
				});
			}
		});
	}
}
