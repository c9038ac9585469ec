/*
 * Maps category key strings to Android drawable resource ids, so screens can pick backgrounds,
 * button icons and placeholders for a category. Each method runs an if-else chain of String.equals
 * calls against enum getKey() values, plus the literal "re_student" in two methods. It returns the
 * first match's drawable and otherwise a fixed default, so an unknown key never fails but a null
 * key throws NullPointerException. Each method covers a different mix of the Stelexos, Jobs,
 * Property and AutoMoto groups. getPlaceholderForSubCategory also reads the CategoryManager
 * singleton's current main category and then hands off to getIconForCategoryBtn or
 * getIconForProperty.
 */
package norlavia.xe.helpers;

import norlavia.xe.R;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.CategoryManager.AutoMotoCategory;
import norlavia.xe.managers.CategoryManager.JobsCategory;
import norlavia.xe.managers.CategoryManager.StelexosCategory;

/**
 * Holds only static lookup methods and no fields, so callers need no instance and nothing is
 * remembered between calls.
 */
public class AssetsHelper {

    /**
     * Returns a background drawable for a Stelexos or Jobs key; Property and AutoMoto keys are
     * never tested here, so they fall through to the default like any unknown or empty string.
     */
    public static int getBGForCategoryActivity(String sub_category) {

        // Calling equals on the argument means a null key throws NullPointerException before any
        // branch runs; branches are tested top to bottom, so if a Stelexos key and a Jobs key ever
        // share a string the Stelexos drawable wins.
        if (sub_category.equals(StelexosCategory.SKAFH.getKey())) {
            return R.drawable.stelexos_subcategory_bg_ships;

        } else if (sub_category.equals(StelexosCategory.EPIXEIRHSIAKA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_business;

        } else if (sub_category.equals(StelexosCategory.SPITI_KHPOS.getKey())) {
            return R.drawable.stelexos_subcategory_bg_house;

        } else if (sub_category.equals(StelexosCategory.ELEU8EROS_XRONOS.getKey())) {
            return R.drawable.stelexos_subcategory_bg_freetime;

        } else if (sub_category.equals(StelexosCategory.THLEFWNIA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_telephony;

        } else if (sub_category.equals(StelexosCategory.ZWA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_animals;

        } else if (sub_category.equals(StelexosCategory.PROSWPIKA_KOINWNIKA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_personal;

        } else if (sub_category.equals(StelexosCategory.E3OPLISMOS_GRAFEIOU.getKey())) {
            return R.drawable.stelexos_subcategory_bg_office;

        } else if (sub_category.equals(StelexosCategory.COMPUTERS.getKey())) {
            return R.drawable.stelexos_subcategory_bg_computers;

        } else if (sub_category.equals(StelexosCategory.HLEKTRONIKA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_electronics;

        } else if (sub_category.equals(StelexosCategory.DIAFORA_EIDH.getKey())) {
            return R.drawable.stelexos_subcategory_bg_various;

        } else if (sub_category.equals(StelexosCategory.MOUSIKA_ORGANA_A3ESOUAR.getKey())) {
            return R.drawable.stelexos_subcategory_bg_musical;

        } else if (sub_category.equals(StelexosCategory.TRAVEL.getKey())) {
            return R.drawable.stelexos_subcategory_bg_travel;

        } else if (sub_category.equals(StelexosCategory.BIBLIA_TUPOS_TAINIES_MOUSIKH.getKey())) {
            return R.drawable.stelexos_subcategory_bg_books;

        } else if (sub_category.equals(StelexosCategory.HLEKTRIKES_SUSKEUES.getKey())) {
            return R.drawable.stelexos_subcategory_bg_appliances;

        } else if (sub_category.equals(StelexosCategory.ENDUSH_YPODHSH_PROSWPIKA_EIDH.getKey())) {
            return R.drawable.stelexos_subcategory_bg_clothing;

        } else if (sub_category.equals(StelexosCategory.EPIPLA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_furniture;

        } else if (sub_category.equals(StelexosCategory.BREFIKA_PAIDIKA.getKey())) {
            return R.drawable.stelexos_subcategory_bg_baby;

        } else if (sub_category.equals(StelexosCategory.HEALTH.getKey())) {
            // HEALTH reuses the various background, so HEALTH, DIAFORA_EIDH and every unmatched
            // key render the same image in this method.
            return R.drawable.stelexos_subcategory_bg_various;
        }
        //jobs categories
        else if (sub_category.equals(JobsCategory.AGRICULTURAL.getKey())) {
            return R.drawable.jobs_bg_agricultural;

        } else if (sub_category.equals(JobsCategory.ARTS.getKey())) {
            return R.drawable.jobs_bg_arts;

        } else if (sub_category.equals(JobsCategory.BEAUTY.getKey())) {
            return R.drawable.jobs_bg_beauty;

        } else if (sub_category.equals(JobsCategory.WORKER.getKey())) {
            return R.drawable.jobs_bg_worker;

        } else if (sub_category.equals(JobsCategory.BUSINNESS.getKey())) {
            return R.drawable.jobs_bg_businness;

        } else if (sub_category.equals(JobsCategory.CATERING.getKey())) {
            return R.drawable.jobs_bg_catering;

        } else if (sub_category.equals(JobsCategory.CLEANING.getKey())) {
            return R.drawable.jobs_bg_cleaning;

        } else if (sub_category.equals(JobsCategory.CLOTHING.getKey())) {
            return R.drawable.jobs_bg_clothing;

        } else if (sub_category.equals(JobsCategory.COMMERCE.getKey())) {
            return R.drawable.jobs_bg_commerce;

        } else if (sub_category.equals(JobsCategory.COMPUTERS.getKey())) {
            // Both enums have a COMPUTERS constant; this Jobs branch is reached only when the key
            // did not already equal StelexosCategory.COMPUTERS.getKey() above.
            return R.drawable.jobs_bg_computers;

        } else if (sub_category.equals(JobsCategory.EDUCATION.getKey())) {
            return R.drawable.jobs_bg_education;

        } else if (sub_category.equals(JobsCategory.MANAGEMENT.getKey())) {
            return R.drawable.jobs_bg_management;

        } else if (sub_category.equals(JobsCategory.PUBLIC.getKey())) {
            return R.drawable.jobs_bg_public;

        } else if (sub_category.equals(JobsCategory.SECRETARY.getKey())) {
            return R.drawable.jobs_bg_secretary;

        } else if (sub_category.equals(JobsCategory.SHIPS.getKey())) {
            return R.drawable.jobs_bg_ships;

        } else if (sub_category.equals(JobsCategory.SPORTS.getKey())) {
            return R.drawable.jobs_bg_sports;

        } else if (sub_category.equals(JobsCategory.TOURISM.getKey())) {
            return R.drawable.jobs_bg_tourism;

        } else if (sub_category.equals(JobsCategory.TRANSPORT.getKey())) {
            return R.drawable.jobs_bg_transport;

        } else if (sub_category.equals(JobsCategory.VARIOUS.getKey())) {
            return R.drawable.jobs_bg_various;

        } else if (sub_category.equals(JobsCategory.BUILDER.getKey())) {
            return R.drawable.jobs_bg_builder;

        } else {
            // Fallback for every key not listed, including all Property and AutoMoto keys; for
            // example PropertyCategory.land.getKey() ends here unless that string also equals one
            // of the Stelexos or Jobs keys.
            return R.drawable.stelexos_subcategory_bg_various;
        }
    }

    /**
     * Returns a button background; the Stelexos branches use stelexos_bg_* where
     * getBGForCategoryActivity uses stelexos_subcategory_bg_*, and this method also recognises
     * property keys after the Jobs group.
     */
    public static int getBGForCategoryBtn(String sub_category) {

        if (sub_category.equals(StelexosCategory.SKAFH.getKey())) {
            return R.drawable.stelexos_bg_ships;

        } else if (sub_category.equals(StelexosCategory.EPIXEIRHSIAKA.getKey())) {
            return R.drawable.stelexos_bg_business;

        } else if (sub_category.equals(StelexosCategory.SPITI_KHPOS.getKey())) {
            return R.drawable.stelexos_bg_house;

        } else if (sub_category.equals(StelexosCategory.ELEU8EROS_XRONOS.getKey())) {
            return R.drawable.stelexos_bg_freetime;

        } else if (sub_category.equals(StelexosCategory.THLEFWNIA.getKey())) {
            return R.drawable.stelexos_bg_telephony;

        } else if (sub_category.equals(StelexosCategory.ZWA.getKey())) {
            return R.drawable.stelexos_bg_animals;

        } else if (sub_category.equals(StelexosCategory.PROSWPIKA_KOINWNIKA.getKey())) {
            return R.drawable.stelexos_bg_personal;

        } else if (sub_category.equals(StelexosCategory.E3OPLISMOS_GRAFEIOU.getKey())) {
            return R.drawable.stelexos_bg_office;

        } else if (sub_category.equals(StelexosCategory.COMPUTERS.getKey())) {
            return R.drawable.stelexos_bg_computers;

        } else if (sub_category.equals(StelexosCategory.HLEKTRONIKA.getKey())) {
            return R.drawable.stelexos_bg_electronics;

        } else if (sub_category.equals(StelexosCategory.DIAFORA_EIDH.getKey())) {
            return R.drawable.stelexos_bg_various;

        } else if (sub_category.equals(StelexosCategory.MOUSIKA_ORGANA_A3ESOUAR.getKey())) {
            return R.drawable.stelexos_bg_musical;

        } else if (sub_category.equals(StelexosCategory.TRAVEL.getKey())) {
            return R.drawable.stelexos_bg_travel;

        } else if (sub_category.equals(StelexosCategory.BIBLIA_TUPOS_TAINIES_MOUSIKH.getKey())) {
            return R.drawable.stelexos_bg_books;

        } else if (sub_category.equals(StelexosCategory.HLEKTRIKES_SUSKEUES.getKey())) {
            return R.drawable.stelexos_bg_appliances;

        } else if (sub_category.equals(StelexosCategory.ENDUSH_YPODHSH_PROSWPIKA_EIDH.getKey())) {
            return R.drawable.stelexos_bg_clothing;

        } else if (sub_category.equals(StelexosCategory.EPIPLA.getKey())) {
            return R.drawable.stelexos_bg_furniture;

        } else if (sub_category.equals(StelexosCategory.BREFIKA_PAIDIKA.getKey())) {
            return R.drawable.stelexos_bg_baby;

        } else if (sub_category.equals(StelexosCategory.HEALTH.getKey())) {
            // As in the activity variant, HEALTH shares the various background with DIAFORA_EIDH
            // and with the final fallback.
            return R.drawable.stelexos_bg_various;

        }
        //jobs categories
        else if (sub_category.equals(JobsCategory.AGRICULTURAL.getKey())) {
            // The Jobs branches return exactly the same jobs_bg_* drawables as
            // getBGForCategoryActivity, so both places show identical jobs backgrounds.
            return R.drawable.jobs_bg_agricultural;

        } else if (sub_category.equals(JobsCategory.ARTS.getKey())) {
            return R.drawable.jobs_bg_arts;

        } else if (sub_category.equals(JobsCategory.BEAUTY.getKey())) {
            return R.drawable.jobs_bg_beauty;

        } else if (sub_category.equals(JobsCategory.WORKER.getKey())) {
            return R.drawable.jobs_bg_worker;

        } else if (sub_category.equals(JobsCategory.BUSINNESS.getKey())) {
            return R.drawable.jobs_bg_businness;

        } else if (sub_category.equals(JobsCategory.CATERING.getKey())) {
            return R.drawable.jobs_bg_catering;

        } else if (sub_category.equals(JobsCategory.CLEANING.getKey())) {
            return R.drawable.jobs_bg_cleaning;

        } else if (sub_category.equals(JobsCategory.CLOTHING.getKey())) {
            return R.drawable.jobs_bg_clothing;

        } else if (sub_category.equals(JobsCategory.COMMERCE.getKey())) {
            return R.drawable.jobs_bg_commerce;

        } else if (sub_category.equals(JobsCategory.COMPUTERS.getKey())) {
            return R.drawable.jobs_bg_computers;

        } else if (sub_category.equals(JobsCategory.EDUCATION.getKey())) {
            return R.drawable.jobs_bg_education;

        } else if (sub_category.equals(JobsCategory.MANAGEMENT.getKey())) {
            return R.drawable.jobs_bg_management;

        } else if (sub_category.equals(JobsCategory.PUBLIC.getKey())) {
            return R.drawable.jobs_bg_public;

        } else if (sub_category.equals(JobsCategory.SECRETARY.getKey())) {
            return R.drawable.jobs_bg_secretary;

        } else if (sub_category.equals(JobsCategory.SHIPS.getKey())) {
            return R.drawable.jobs_bg_ships;

        } else if (sub_category.equals(JobsCategory.SPORTS.getKey())) {
            return R.drawable.jobs_bg_sports;

        } else if (sub_category.equals(JobsCategory.TOURISM.getKey())) {
            return R.drawable.jobs_bg_tourism;

        } else if (sub_category.equals(JobsCategory.TRANSPORT.getKey())) {
            return R.drawable.jobs_bg_transport;

        } else if (sub_category.equals(JobsCategory.VARIOUS.getKey())) {
            return R.drawable.jobs_bg_various;

        } else if (sub_category.equals(JobsCategory.BUILDER.getKey())) {
            return R.drawable.jobs_bg_builder;

        }

        //re categories
        else if (sub_category.equals("re_student")) {
            // The student case matches the literal "re_student" rather than
            // PropertyCategory.student.getKey(), which getIconForProperty uses; the two agree only
            // while that enum key equals this string.
            return R.drawable.property_bg_student;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.land.getKey())) {
            return R.drawable.property_bg_land;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.parking.getKey())) {
            return R.drawable.property_bg_parking;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.holiday.getKey())) {
            // holiday maps to the cottage image and residence to the house image, so the drawable
            // names differ from the key names; search by key when changing art.
            return R.drawable.property_bg_cottage;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.residence.getKey())) {
            return R.drawable.property_bg_house;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.profesional.getKey())) {
            return R.drawable.property_bg_business;

        } else {
            // Unmatched keys, including every AutoMoto key, get the generic Stelexos button
            // background.
            return R.drawable.stelexos_bg_various;

        }
    }


    /**
     * Returns the icon for a category button, testing Stelexos, then Jobs, then Property keys;
     * getPlaceholderForSubCategory delegates here whenever the current main category is Stelexos
     * or Jobs.
     */
    public static int getIconForCategoryBtn(String sub_category) {

        if (sub_category.equals(StelexosCategory.SKAFH.getKey())) {
            return R.drawable.stelexos_category_ships;

        } else if (sub_category.equals(StelexosCategory.EPIXEIRHSIAKA.getKey())) {
            return R.drawable.stelexos_category_business;

        } else if (sub_category.equals(StelexosCategory.SPITI_KHPOS.getKey())) {
            return R.drawable.stelexos_category_house;

        } else if (sub_category.equals(StelexosCategory.ELEU8EROS_XRONOS.getKey())) {
            return R.drawable.stelexos_category_freetime;

        } else if (sub_category.equals(StelexosCategory.THLEFWNIA.getKey())) {
            return R.drawable.stelexos_category_telephony;

        } else if (sub_category.equals(StelexosCategory.ZWA.getKey())) {
            return R.drawable.stelexos_category_animals;

        } else if (sub_category.equals(StelexosCategory.PROSWPIKA_KOINWNIKA.getKey())) {
            return R.drawable.stelexos_category_personal;

        } else if (sub_category.equals(StelexosCategory.E3OPLISMOS_GRAFEIOU.getKey())) {
            return R.drawable.stelexos_category_office;

        } else if (sub_category.equals(StelexosCategory.COMPUTERS.getKey())) {
            return R.drawable.stelexos_category_computers;

        } else if (sub_category.equals(StelexosCategory.HLEKTRONIKA.getKey())) {
            return R.drawable.stelexos_category_electronics;

        } else if (sub_category.equals(StelexosCategory.DIAFORA_EIDH.getKey())) {
            return R.drawable.stelexos_category_various;

        } else if (sub_category.equals(StelexosCategory.MOUSIKA_ORGANA_A3ESOUAR.getKey())) {
            return R.drawable.stelexos_category_musical;

        } else if (sub_category.equals(StelexosCategory.TRAVEL.getKey())) {
            return R.drawable.stelexos_category_travel;

        } else if (sub_category.equals(StelexosCategory.BIBLIA_TUPOS_TAINIES_MOUSIKH.getKey())) {
            return R.drawable.stelexos_category_books;

        } else if (sub_category.equals(StelexosCategory.HLEKTRIKES_SUSKEUES.getKey())) {
            return R.drawable.stelexos_category_appliances;

        } else if (sub_category.equals(StelexosCategory.ENDUSH_YPODHSH_PROSWPIKA_EIDH.getKey())) {
            return R.drawable.stelexos_category_clothing;

        } else if (sub_category.equals(StelexosCategory.EPIPLA.getKey())) {
            return R.drawable.stelexos_category_furniture;

        } else if (sub_category.equals(StelexosCategory.BREFIKA_PAIDIKA.getKey())) {
            return R.drawable.stelexos_category_baby;

        } else if (sub_category.equals(StelexosCategory.HEALTH.getKey())) {
            // HEALTH is a Stelexos constant but receives the Jobs-named icon jobs_category_health,
            // and no Jobs branch in this method returns that drawable.
            return R.drawable.jobs_category_health;

        }
        //jobs categories
        else if (sub_category.equals(JobsCategory.AGRICULTURAL.getKey())) {
            return R.drawable.jobs_category_agricultural;

        } else if (sub_category.equals(JobsCategory.ARTS.getKey())) {
            return R.drawable.jobs_category_arts;

        } else if (sub_category.equals(JobsCategory.BEAUTY.getKey())) {
            return R.drawable.jobs_category_beauty;

        } else if (sub_category.equals(JobsCategory.WORKER.getKey())) {
            return R.drawable.jobs_category_worker;

        } else if (sub_category.equals(JobsCategory.BUSINNESS.getKey())) {
            return R.drawable.jobs_category_businness;

        } else if (sub_category.equals(JobsCategory.CATERING.getKey())) {
            return R.drawable.jobs_category_catering;

        } else if (sub_category.equals(JobsCategory.CLEANING.getKey())) {
            return R.drawable.jobs_category_cleaning;

        } else if (sub_category.equals(JobsCategory.CLOTHING.getKey())) {
            return R.drawable.jobs_category_clothing;

        } else if (sub_category.equals(JobsCategory.COMMERCE.getKey())) {
            return R.drawable.jobs_category_commerce;

        } else if (sub_category.equals(JobsCategory.COMPUTERS.getKey())) {
            return R.drawable.jobs_category_computers;

        } else if (sub_category.equals(JobsCategory.EDUCATION.getKey())) {
            return R.drawable.jobs_category_education;

        } else if (sub_category.equals(JobsCategory.MANAGEMENT.getKey())) {
            return R.drawable.jobs_category_management;

        } else if (sub_category.equals(JobsCategory.PUBLIC.getKey())) {
            // Jobs PUBLIC borrows the Stelexos personal icon, so on a button it looks identical to
            // PROSWPIKA_KOINWNIKA.
            return R.drawable.stelexos_category_personal;

        } else if (sub_category.equals(JobsCategory.SECRETARY.getKey())) {
            return R.drawable.jobs_category_secretary;

        } else if (sub_category.equals(JobsCategory.SHIPS.getKey())) {
            return R.drawable.jobs_category_ships;

        } else if (sub_category.equals(JobsCategory.SPORTS.getKey())) {
            return R.drawable.jobs_category_sports;

        } else if (sub_category.equals(JobsCategory.TOURISM.getKey())) {
            return R.drawable.jobs_category_tourism;

        } else if (sub_category.equals(JobsCategory.TRANSPORT.getKey())) {
            return R.drawable.jobs_category_transport;

        } else if (sub_category.equals(JobsCategory.VARIOUS.getKey())) {
            return R.drawable.jobs_category_various;

        } else if (sub_category.equals(JobsCategory.BUILDER.getKey())) {
            return R.drawable.jobs_category_builder;
        }

        //property categories
        else if (sub_category.equals("re_student")) {
            // Same literal "re_student" match as in getBGForCategoryBtn; keep the two in step if
            // the student key string changes.
            return R.drawable.property_category_student;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.residence.getKey())) {
            return R.drawable.property_category_house;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.land.getKey())) {
            return R.drawable.property_category_land;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.parking.getKey())) {
            return R.drawable.property_category_parking;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.holiday.getKey())) {
            return R.drawable.property_category_cottage;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.profesional.getKey())) {
            return R.drawable.property_category_business;

        } else {
            // Default for any unmatched key, every AutoMoto key included.
            return R.drawable.stelexos_category_various;

        }
    }


    /**
     * Returns a property icon using only PropertyCategory keys, taking student from the enum
     * rather than a literal; it serves as the Property branch of getPlaceholderForSubCategory.
     */
    public static int getIconForProperty(String sub_category) {

        if (sub_category.equals(CategoryManager.PropertyCategory.residence.getKey())) {
            return R.drawable.property_category_house;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.land.getKey())) {
            return R.drawable.property_category_land;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.holiday.getKey())) {
            return R.drawable.property_category_cottage;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.parking.getKey())) {
            return R.drawable.property_category_parking;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.profesional.getKey())) {
            return R.drawable.property_category_business;

        } else if (sub_category.equals(CategoryManager.PropertyCategory.student.getKey())) {
            return R.drawable.property_category_student;

        } else {
            // Unknown keys get the house icon, the same as residence, so an unmapped property key
            // shows as a house rather than a generic image.
            return R.drawable.property_category_house;

        }
    }

    /**
     * Picks a placeholder image for a category key. AutoMoto keys and
     * CategoryManager.stelexosCategory are resolved from the argument alone; any other key depends
     * on the main category currently held by the CategoryManager singleton, so the same key can
     * give different drawables depending on what was selected before the call.
     */
    public static int getPlaceholderForSubCategory(String category) {

        // automoto categories
        if (category.equals(AutoMotoCategory.auto.getKey())) {
            // AutoMoto keys are checked first, so they return their own image whatever the current
            // main category is; the first equals call also means a null category throws before the
            // singleton is read.
            return R.drawable.automoto_category_car;

        } else if (category.equals(AutoMotoCategory.moto.getKey())) {
            return R.drawable.automoto_category_moto;

        } else if (category.equals(AutoMotoCategory.auto_bus.getKey())) {
            return R.drawable.automoto_category_bus;

        } else if (category.equals(AutoMotoCategory.auto_caravan.getKey())) {
            // Several AutoMoto keys map to differently named images: auto_caravan to
            // automoto_category_other, auto_farming to professional, auto_tug to trailers and
            // auto_wagon to semitrailers.
            return R.drawable.automoto_category_other;

        } else if (category.equals(AutoMotoCategory.auto_clark.getKey())) {
            return  R.drawable.automoto_category_klark;

        } else if (category.equals(AutoMotoCategory.auto_construction.getKey())) {
            return R.drawable.automoto_category_build;

        } else if (category.equals(AutoMotoCategory.auto_farming.getKey())) {
            return R.drawable.automoto_category_professional;

        } else if (category.equals(AutoMotoCategory.auto_truck_a.getKey())) {
            // This auto_truck_a image is also the method's last default, so a key outside the
            // Stelexos, Jobs and Property paths looks like this truck.
            return R.drawable.automoto_category_under75t;

        } else if (category.equals(AutoMotoCategory.auto_truck_b.getKey())) {
            return R.drawable.automoto_category_over75t;

        } else if (category.equals(AutoMotoCategory.auto_taxi.getKey())) {
            return R.drawable.automoto_category_taxi;

        } else if (category.equals(AutoMotoCategory.auto_tug.getKey())) {
            return R.drawable.automoto_category_trailers;

        } else if (category.equals(AutoMotoCategory.auto_tractor.getKey())) {
            return R.drawable.automoto_category_tractors;

        } else if (category.equals(AutoMotoCategory.auto_wagon.getKey())) {
            return R.drawable.automoto_category_semitrailers;

        } else if (category.equals(AutoMotoCategory.auto_plane.getKey())) {
            return R.drawable.automoto_category_planes;

        }
        // stelexos categories
        else if (category.equals(CategoryManager.stelexosCategory)) {
            // Compares against the CategoryManager.stelexosCategory value itself, not an enum key,
            // and returns the generic Stelexos icon.
            return R.drawable.stelexos_category_various;

        } else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Stelexos) || CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs)) {

            // Stelexos and Jobs both delegate here; for example, with Jobs selected,
            // JobsCategory.ARTS.getKey() yields jobs_category_arts if no earlier AutoMoto check
            // matched, while an unknown key yields stelexos_category_various from that method's
            // fallback.
            return getIconForCategoryBtn(category);
        } else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {

            // With Property selected, a key matching no property key ends in getIconForProperty's
            // fallback, giving property_category_house.
            return AssetsHelper.getIconForProperty(category);

        } else {

            // Reached only when the main category is none of Stelexos, Jobs or Property; each of
            // the two conditions above fetches the singleton and its main category again.
            return R.drawable.automoto_category_under75t;
        }

    }

}
