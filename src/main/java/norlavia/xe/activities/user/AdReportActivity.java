package norlavia.xe.activities.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.RequestsManager;

/**
 * A form for reporting the selected ad; at least one reason must be checked, and the fifth reason
 * also needs a written explanation.
 */
public class AdReportActivity extends XETopBarActivity {

	// MARK -- private properties

	private CheckBox checkBox1;
	private CheckBox checkBox2;
	private CheckBox checkBox3;
	private CheckBox checkBox4;
	private CheckBox checkBox5;
	private EditText editTextMoreInfo;
	private TextView moreInfoTextView;
	private TextView thankYouMsg;
	private TextView successOrErrorMsg;
	private TextView justifyReportTxtView;
	private TextView justifyReportTxtView2;
	private ImageView backButton;
	private ImageView imgViewSuccessOrError;
	private Button submitButton;

	// Shows or hides the more-info input whenever any checkbox changes.

	CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			enableOrDisableMoreInfo();
		}
	};

	/*
	 * Back/close button: goes back from the AdReportActivity.
	 */
	View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onBackPressed();
		}
	};


	// MARK -- private functions


	private boolean checkInputOnEditText() {
		// Only checkBox5 needs text; the first four reasons may be sent with the text box left
		// empty.
		if (checkBox5.isChecked() && TextUtils.isEmpty(editTextMoreInfo.getText().toString())) {
			justifyReportTxtView2.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}


	// Initialization, assignment.

	private void initialize() {
		checkBox1 = findViewById(R.id.checkBox1);
		checkBox2 = findViewById(R.id.checkBox2);
		checkBox3 = findViewById(R.id.checkBox3);
		checkBox4 = findViewById(R.id.checkBox4);
		checkBox5 = findViewById(R.id.checkBox5);
		editTextMoreInfo = findViewById(R.id.editTextPersonName);
		moreInfoTextView = findViewById(R.id.moreInfo);
		justifyReportTxtView = findViewById(R.id.justifyReportxtView);
		justifyReportTxtView2 = findViewById(R.id.justifyReportxtView2);

		//At start up page.

		justifyReportTxtView.setVisibility(View.GONE);
		justifyReportTxtView2.setVisibility(View.GONE);
		submitButton = findViewById(R.id.submitButton);
		submitButton.setBackgroundColor(getResources().getColor(R.color.amber_200));
		editTextMoreInfo.setVisibility(View.GONE);
		moreInfoTextView.setVisibility(View.GONE);
		backButton = findViewById(R.id.back_btn);
		submitButton.setClickable(true);
		setUpListeners();
	}

	/**
	 * Reports the selected ad through RequestsManager.getInstannce().reportAd()
	 * and shows 'setSuccessPopUp()' or 'setErrorPopUp()' depending on the result.
	 * Jobs ads are not reported.
	 */
	private void sendTheRequest() {

		AdNorlavia adNorlavia = AdManager.getInstannce().getSelectedAd();
		if (adNorlavia == null) {
			//ERROR
			setErrorPopUp();
			return;
		}
		CategoryManager.MainCategory category = CategoryManager.getInstannce().getMainCategory();

		// For Jobs no request goes out and no popup is shown, while the submit button was already
		// disabled, so the screen stays as it is.
		if (category != CategoryManager.MainCategory.Jobs) {
			RequestsManager.getInstannce().reportAd(this
					, category, adNorlavia,
					(this.checkBox1.isChecked() ? this.checkBox1.getText().toString() : null),
					(this.checkBox2.isChecked() ? this.checkBox2.getText().toString() : null),
					(this.checkBox3.isChecked() ? this.checkBox3.getText().toString() : null),
					(this.checkBox4.isChecked() ? this.checkBox4.getText().toString() : null),
					(this.editTextMoreInfo.getText().toString()),

					new RequestsManager.RequestsManagerInter() {
						@Override
						public void onRequestCompleted(@NonNull JSONObject json, Object data) {
							setSuccessPopUp();
						}

						@Override
						public void onRequestError(String message) {
							setErrorPopUp();
						}
					});
		}
	}

	/**
	 * Sets on screen the pop up screen when 'sendTheRequest()' finishes
	 * unsuccessfully.
	 * Here the user is presented images,text etc. that are connected to the error result.
	 */
	private void setErrorPopUp() {
		// Swapping the layout replaces the form, so the form's views held in fields are no longer
		// on screen.
		setContentView(R.layout.report_ad_popup);
		// The popup layout has its own close button, which must be looked up and bound again.
		backButton = findViewById(R.id.closeButton);
		backButton.setOnClickListener(backClickListener);
		imgViewSuccessOrError = findViewById(R.id.imgViewSuccess);
		imgViewSuccessOrError.setImageResource(R.drawable.ic_icon_senderror);

		successOrErrorMsg = findViewById(R.id.txtViewSuccess);
		String errorMsg = getString(R.string.AdReportSendError);
		successOrErrorMsg.setText(errorMsg);

		thankYouMsg = findViewById(R.id.txtViewThankYou);
		thankYouMsg.setVisibility(View.GONE);
	}

	/**
	 * Sets on screen the pop up screen when 'sendTheRequest()' finishes
	 * successfully.
	 * Here the user is presented images,text etc. that are connected to the
	 * successful result.
	 */
	private void setSuccessPopUp() {
		setContentView(R.layout.report_ad_popup);
		backButton = findViewById(R.id.closeButton);
		backButton.setOnClickListener(backClickListener);
		imgViewSuccessOrError = findViewById(R.id.imgViewSuccess);
		imgViewSuccessOrError.setImageResource(R.drawable.ic_check_lg);
		successOrErrorMsg = findViewById(R.id.txtViewSuccess);
		String successMsg = getString(R.string.AdReportSendSucess);
		successOrErrorMsg.setText(successMsg);

		thankYouMsg = findViewById(R.id.txtViewThankYou);
		thankYouMsg.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the Listeners for all the checkboxes, the back button
	 * and the submit button ('setUpSubmitButtonListener').
	 */
	private void setUpListeners() {
		//Listener for the checkboxes
		checkBox1.setOnCheckedChangeListener(checkChangeListener);
		checkBox2.setOnCheckedChangeListener(checkChangeListener);
		checkBox3.setOnCheckedChangeListener(checkChangeListener);
		checkBox4.setOnCheckedChangeListener(checkChangeListener);
		checkBox5.setOnCheckedChangeListener(checkChangeListener);
		backButton.setOnClickListener(backClickListener);
		//Listener for the 'submitButton'
		setUpSubmitButtonListener();
	}

	/**
	 * Accounts for click on submitButton and triggers 'sendTheRequest()' as long
	 * as the validation is successful.
	 * (Check some checkbox, if checkbox5 is checked fill in the edittext (more info)).
	 */
	private void setUpSubmitButtonListener() {
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkBox1.isChecked() || checkBox2.isChecked() || checkBox3.isChecked() || checkBox4.isChecked() || checkBox5.isChecked()) {
					if (checkInputOnEditText()) {
						//Validation successful
						submitButton.setClickable(false);
						sendTheRequest();

					}
				} else {
					//Validation error
					justifyReportTxtView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public void enableOrDisableMoreInfo() {
		if (checkBox1.isChecked() || checkBox2.isChecked() || checkBox3.isChecked() || checkBox4.isChecked() || checkBox5.isChecked()) {
			// "Enable" submitButton
			submitButton.setBackgroundColor(Color.parseColor("#FAB414"));
			editTextMoreInfo.setVisibility(View.VISIBLE);
			moreInfoTextView.setVisibility(View.VISIBLE);
			editTextMoreInfo.getText().toString();
			justifyReportTxtView.setVisibility(View.INVISIBLE);
			justifyReportTxtView2.setVisibility(View.INVISIBLE);
		} else {
			// "Disable" submitButton
			justifyReportTxtView.setVisibility(View.GONE);
			justifyReportTxtView2.setVisibility(View.INVISIBLE);
			editTextMoreInfo.setVisibility(View.GONE);
			moreInfoTextView.setVisibility(View.GONE);
			submitButton.setBackgroundColor(getResources().getColor(R.color.amber_200));
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	//------------------------- Lifecycles -----------------------//

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate so the top bar base class can find its views.
		setContentView(R.layout.activity_ad_report_layout);
		super.onCreate(savedInstanceState);

		initialize();
	}
}
