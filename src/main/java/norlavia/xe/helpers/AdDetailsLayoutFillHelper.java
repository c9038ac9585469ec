/*
 * Fills one ad list row with text and icon visibility chosen by the ad's runtime type:
 * fillTheFields passes the ad to a filler for auto, stelexos or property ads. The fillers write
 * largely the same view ids but put different ad fields into them, so an id such as xlm_text_view
 * or cc_text_view is a screen position whose content depends on the ad type. The auto filler also
 * reads the current subcategory from the CategoryManager singleton, so its output depends on that
 * global state at call time. Empty values usually clear their slot or hide their icon, so a reused
 * row view does not show another ad's data there.
 */
package norlavia.xe.helpers;

import android.view.View;
import android.widget.TextView;

import norlavia.xe.R;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.AutoAdNorlavia;
import norlavia.xe.bins.PropertyAdNorlavia;
import norlavia.xe.bins.StelexosAdNorlavia;
import norlavia.xe.managers.CategoryManager;

public class AdDetailsLayoutFillHelper {

	
	/**
	 * An ad of any other type, or a null ad (instanceof is false for null), leaves the view
	 * untouched.
	 */
	public static void fillTheFields(AdNorlavia ad, View view) {
		if (ad instanceof AutoAdNorlavia)
			fillTheFieldsAuto(ad, view);
		else if (ad instanceof StelexosAdNorlavia)
			fillTheFieldsStelexos(ad, view);
		else if (ad instanceof PropertyAdNorlavia)
			try {
				// Any exception from the property filler is swallowed, so a failure partway
				// through leaves the slots set before it with this ad's data and the later ones
				// unchanged.
				fillTheFieldsProperty(ad, view);
			} catch (Exception e) {		}
			
	}
	
	/**
	 * Fills one list row for an auto ad. Price, price drop, mileage and cc are cleared when empty,
	 * so a reused view does not keep the previous ad's text in those slots.
	 */
	private static void fillTheFieldsAuto(AdNorlavia ad, View view) {
		// Read once here but used only by the subcategory overrides at the end; equals is called
		// on it there, so it must not be null.
		String subCategory =
				CategoryManager.getInstannce().getSubCategory();
		
		// A positive getIsNewSeconds shows the "new" badge; GONE otherwise removes its space,
		// unlike the INVISIBLE used for the icons below.
		if (((AutoAdNorlavia)ad).getPublication().getIsNewSeconds() > 0)
			view.findViewById(R.id.new_text_view).setVisibility(View.VISIBLE);
		else
			view.findViewById(R.id.new_text_view).setVisibility(View.GONE);
		
		//price down
		if (!((AutoAdNorlavia)ad).getPriceDiff().equals("")) {
			view.findViewById(R.id.price_down_image).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.pricediff_text_view)).setText(
					((AutoAdNorlavia)ad).getPriceDiff()  + " €");
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
			// between ads. pricediff text is cleared, so the old value does not remain.
			view.findViewById(R.id.price_down_image).setVisibility(View.INVISIBLE);
			((TextView) view.findViewById(R.id.pricediff_text_view)).setText("");
		}
		
		//Price
		if (!((AutoAdNorlavia)ad).getPrice().equals("")) {
			((TextView) view.findViewById(R.id.price_text_view)).setText(
					((AutoAdNorlavia)ad).getPrice()+ " €");
		} else {
			((TextView) view.findViewById(R.id.price_text_view)).setText("");
		}
		
		//Mileage
		if (!((AutoAdNorlavia)ad).getMileage().equals("")) {
			((TextView) view.findViewById(R.id.xlm_text_view)).setText(
					((AutoAdNorlavia)ad).getMileage()+ " χλμ");
		} else {
			((TextView) view.findViewById(R.id.xlm_text_view)).setText("");
		}
		
		//Make
		((TextView) view.findViewById(R.id.make_text_view)).setText(
				((AutoAdNorlavia)ad).getMake());
		
		//Reg year
		((TextView) view.findViewById(R.id.age_text_view)).setText(
				((AutoAdNorlavia)ad).getRegistrationYear());
		
		//CC
		if (!((AutoAdNorlavia)ad).getCc().equals("")) {
			((TextView) view.findViewById(R.id.cc_text_view)).setText(
					((AutoAdNorlavia)ad).getCc() + " cc");
		} else {
			((TextView) view.findViewById(R.id.cc_text_view)).setText("");
		}
		
		// The icons exist only in some row layouts, and a null daktilios_ic skips all three;
		// teli_ic and spotmechanic_ic are then assumed present whenever daktilios_ic is. Each icon
		// is visible only when its matching string is non-empty.
		if (view.findViewById(R.id.daktilios_ic) != null) {
			//green
			if (!((AutoAdNorlavia)ad).getGreen().equals("")) {
				view.findViewById(R.id.daktilios_ic).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.daktilios_ic).setVisibility(View.INVISIBLE);
			}

			// taxfree
			if (!((AutoAdNorlavia)ad).getTaxfree().equals("")) {
				view.findViewById(R.id.teli_ic).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.teli_ic).setVisibility(View.INVISIBLE);
			}
			// spotmech
			if (!((AutoAdNorlavia)ad).getSpotmechanic().equals("")) {
				view.findViewById(R.id.spotmechanic_ic).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.spotmechanic_ic).setVisibility(View.INVISIBLE);
			}
		}
		
		
		//model
		((TextView) view.findViewById(R.id.model_text_view)).setText(
				((AutoAdNorlavia)ad).getModel());
		
		
		//Location
		((TextView) view.findViewById(R.id.location_text_view)).setText(
				ad.getAreaId());
		
		
		
		// override  the default presentation that the auto fileds are based on
		if (subCategory.equals(CategoryManager.AutoMotoCategory.auto_truck_a.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_truck_b.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_bus.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_clark.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_construction.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_tractor.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_wagon.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_tug.getKey())
				){
			
			((TextView) view.findViewById(R.id.xlm_text_view)).setText(
					((AutoAdNorlavia)ad).getMake());
			((TextView) view.findViewById(R.id.make_text_view)).setText("");
			
			// For the heavy-vehicle subcategories the make has just moved into the xlm slot and
			// the make slot is cleared. Mileage moves into the cc slot only when non-empty;
			// otherwise cc keeps the text set above. Example: auto_bus, make "X", mileage "120000"
			// shows "X" and "120000 χλμ".
			if (!((AutoAdNorlavia)ad).getMileage().equals("")) {
				((TextView) view.findViewById(R.id.cc_text_view))
				.setText(((AutoAdNorlavia)ad).getMileage() + " χλμ");
			}
		}
		
		//Parts  the same as above
		if (subCategory.equals(CategoryManager.AutoMotoCategory.auto_parts.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.moto_parts.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.prof_parts.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_caravan.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_plane.getKey())
				|| subCategory.equals(CategoryManager.AutoMotoCategory.auto_misc.getKey())){
			
			// For parts and the other listed subcategories, the title replaces the mileage text in
			// the xlm slot only when it differs from the category, and the cc slot always shows
			// the category. Example: category equal to title leaves xlm with the mileage text.
			if (!((AutoAdNorlavia)ad).getCategory().equals(ad.getAdTitle())){
				((TextView) view.findViewById(R.id.xlm_text_view)).setText(
						ad.getAdTitle());
			}
			((TextView) view.findViewById(R.id.cc_text_view)).setText(
					((AutoAdNorlavia)ad).getCategory());
		}
		
	}
	
	/**
	 * Property ads reuse the auto slots with other meanings: xlm shows the area in square meters,
	 * age shows the area id, location shows getRegistrationYear and cc shows the condition.
	 */
	private static void fillTheFieldsProperty(AdNorlavia ad, View view){
		
		if (((PropertyAdNorlavia)ad).getPublication().getIsNewSeconds() > 0)
			view.findViewById(R.id.new_text_view).setVisibility(View.VISIBLE);
		else
			view.findViewById(R.id.new_text_view).setVisibility(View.GONE);
		
		//price down
		if (!((PropertyAdNorlavia)ad).getPriceDiff().equals("")) {
			view.findViewById(R.id.price_down_image).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.pricediff_text_view)).setText(
					((PropertyAdNorlavia)ad).getPriceDiff()  + " €");
		} else {
			view.findViewById(R.id.price_down_image).setVisibility(View.INVISIBLE);
			((TextView) view.findViewById(R.id.pricediff_text_view)).setText("");
		}
		
		//Price
		if (!((PropertyAdNorlavia)ad).getPrice().equals("")) {
			((TextView) view.findViewById(R.id.price_text_view)).setText(
					(((PropertyAdNorlavia)ad).getPrice()) + " €");
		} else {
			((TextView) view.findViewById(R.id.price_text_view)).setText("");
		}
		
		
		//Square meters
		TextView squareTextView = view.findViewById(R.id.xlm_text_view);
		// Cleared first so that each branch below only has to set the text when it has a non-empty
		// value.
		squareTextView.setText("");
		// A non-null "Item.total_area" key in the raw JSON takes precedence over
		// getSquareMeters(). An empty value leaves the slot empty, and a JSON read failure is
		// swallowed, again leaving it empty.
		if (((PropertyAdNorlavia)ad).getJSONObject().has("Item.total_area")) {
			try {
				String value =((PropertyAdNorlavia)ad).getJSONObject().getString("Item.total_area"); 
				if (!value.isEmpty()) {
					squareTextView.setText(value + " τ.μ.");
				}
			} catch (Exception e) {
			}
		} else {
			String squareMeters = ((PropertyAdNorlavia)ad).getSquareMeters();
			if (!squareMeters.isEmpty()) {
				squareTextView.setText(squareMeters + " τ.μ.");
			}
		}
		
		((TextView) view.findViewById(R.id.make_text_view)).setText(
				((PropertyAdNorlavia)ad).getMake());
		
		//Area
		((TextView) view.findViewById(R.id.age_text_view)).setText(
				ad.getAreaId());
		
		// Property rows never show the three auto icons, so they are always made INVISIBLE when
		// the layout has them.
		if (view.findViewById(R.id.daktilios_ic) != null) {
			//green
			view.findViewById(R.id.daktilios_ic).setVisibility(View.INVISIBLE);
			// taxfree
			view.findViewById(R.id.teli_ic).setVisibility(View.INVISIBLE);
			// spotmech
			view.findViewById(R.id.spotmechanic_ic).setVisibility(View.INVISIBLE);
		}
		
		((TextView) view.findViewById(R.id.model_text_view)).setText(
				((PropertyAdNorlavia)ad).getModel());
		
		((TextView) view.findViewById(R.id.location_text_view)).setText(
				((PropertyAdNorlavia)ad).getRegistrationYear());
		
		// Only layouts that contain hidden_text_view show the property type, and it is made
		// visible before being filled.
		if (view.findViewById(R.id.hidden_text_view)!= null) {
			view.findViewById(R.id.hidden_text_view).setVisibility(View.VISIBLE);
			
			// type
			((TextView) view.findViewById(R.id.hidden_text_view)).setText(
					((PropertyAdNorlavia)ad).getType());
		}

		//Condition
		((TextView) view.findViewById(R.id.cc_text_view)).setText(
				((PropertyAdNorlavia)ad).getCondition());
		
	}
		/**
		 * Stelexos ads fill xlm with the ad title and location with getRegistrationYear;
		 * cc_text_view is not written by this method.
		 */
		private static void fillTheFieldsStelexos(AdNorlavia ad, View view){
			
			if (((StelexosAdNorlavia)ad).getPublication().getIsNewSeconds() > 0)
				view.findViewById(R.id.new_text_view).setVisibility(View.VISIBLE);
			else
				view.findViewById(R.id.new_text_view).setVisibility(View.GONE);
			
			//price down
			if (!((StelexosAdNorlavia)ad).getPriceDiff().equals("")) {
				view.findViewById(R.id.price_down_image).setVisibility(View.VISIBLE);
				((TextView) view.findViewById(R.id.pricediff_text_view)).setText(
						((StelexosAdNorlavia)ad).getPriceDiff()  + " €");
			} else {
				view.findViewById(R.id.price_down_image).setVisibility(View.INVISIBLE);
				((TextView) view.findViewById(R.id.pricediff_text_view)).setText("");
			}
			
			//Price
			if (!((StelexosAdNorlavia)ad).getPrice().equals("")) {
				((TextView) view.findViewById(R.id.price_text_view)).setText(
						((StelexosAdNorlavia)ad).getPrice()+ " €");
			} else {
				((TextView) view.findViewById(R.id.price_text_view)).setText("");
			}
			
			
			//Description
			((TextView) view.findViewById(R.id.xlm_text_view)).setText(
							ad.getAdTitle());
			
			((TextView) view.findViewById(R.id.make_text_view)).setText(
					((StelexosAdNorlavia)ad).getMake());
			
			((TextView) view.findViewById(R.id.age_text_view)).setText(
					ad.getAreaId());
			
			if (view.findViewById(R.id.daktilios_ic) != null) {
				//green
				view.findViewById(R.id.daktilios_ic).setVisibility(View.INVISIBLE);
				// taxfree
				view.findViewById(R.id.teli_ic).setVisibility(View.INVISIBLE);
				// spotmech
				view.findViewById(R.id.spotmechanic_ic).setVisibility(View.INVISIBLE);
			}
			
			((TextView) view.findViewById(R.id.model_text_view)).setText(
					((StelexosAdNorlavia)ad).getModel());
			
			((TextView) view.findViewById(R.id.location_text_view)).setText(
					((StelexosAdNorlavia)ad).getRegistrationYear());

			
			// Runs after the make slot has been filled, reading back what it now shows. An empty
			// make collapses the slot with GONE, and a non-empty one sets it VISIBLE again, so a
			// reused row that was collapsed for an earlier ad shows again.
			if (((TextView) view.findViewById(R.id.make_text_view)).getText().toString().equals("")  ) {
				view.findViewById(R.id.make_text_view).setVisibility(View.GONE);
			} else {
				view.findViewById(R.id.make_text_view).setVisibility(View.VISIBLE);
			}
		
	}
}
