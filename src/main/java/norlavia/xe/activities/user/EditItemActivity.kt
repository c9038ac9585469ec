package norlavia.xe.activities.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.toast.showToast
import org.json.JSONObject
import norlavia.xe.R
import norlavia.xe.activities.XETopBarActivity
import norlavia.xe.bins.FavoritesList
import norlavia.xe.databinding.ActivityEditItemBinding
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import norlavia.xe.managers.UserManager

const val INSTANT_NOTIFICATION_DAYS = 5

/**
 * Names an item and, for a saved search, its notification frequency. The "type" extra selects
 * what is edited: "favorites" creates a list when UserManager has no selected list, else renames
 * that list; "search" edits saved search "savedSearchId" (an empty id saves the current search as
 * a new one); "searchMerch" saves the selected ad's owner's ads as a new search.
 */
class EditItemActivity : XETopBarActivity() {

    private lateinit var ui: ActivityEditItemBinding
    private var type: String? = null
    private var savedSearchId = ""
    private var notifications = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type")
        SCREENNAME = if (type == "favorites") "Popup/EditList" else "Popup/EditSearch"
        // The content view is set before super.onCreate so the base finds loader and toolbar.
        ui = ActivityEditItemBinding.inflate(layoutInflater)
        setContentView(ui.root)
        super.onCreate(savedInstanceState)

        if (type == "favorites") {
            val list = UserManager.getInstance().selectedList
            ui.editItemName.setText(if (list == null) R.string.edit_name_list_new_title else R.string.edit_name_list)
            ui.editItemNameEdit.setText(list?.name.orEmpty())
            ui.editNotificationsLay.visibility = View.GONE
        } else {
            savedSearchId = intent.getStringExtra("savedSearchId").orEmpty()
            notifications = intent.getIntExtra("savedSearchNotifications", 0)
            ui.editItemName.setText(if (savedSearchId == "") R.string.edit_name_search_new_title else R.string.edit_name_search)
            ui.editItemNameEdit.setText(intent.getStringExtra("savedSearchName").orEmpty())
            ui.editNotificationsLay.visibility = View.VISIBLE
            setupNotifications()
        }
        ui.editItemSave.setOnClickListener { save() }
    }

    /**
     * Each row sets its number of days (INSTANT_NOTIFICATION_DAYS for instant) and checks only its
     * own radio button.
     */
    private fun setupNotifications() {
        val rows = listOf(
            Triple(ui.editItemNotificationsNo, ui.editItemNotificationsNoChkbox, 0),
            Triple(ui.editItemNotificationsThree, ui.editItemNotificationsThreeChkbox, 3),
            Triple(ui.editItemNotificationsSeven, ui.editItemNotificationsSevenChkbox, 7),
            Triple(ui.editItemNotificationsInstant, ui.editItemNotificationsInstantChkbox, INSTANT_NOTIFICATION_DAYS)
        )
        val check = { days: Int -> rows.forEach { (_, box: RadioButton, value) -> box.isChecked = value == days } }
        rows.forEach { (row, box, days) ->
            val select = View.OnClickListener {
                notifications = days
                check(days)
            }
            row.setOnClickListener(select)
            box.setOnClickListener(select)
        }
        check(notifications)
    }

    private fun save() {
        val name = ui.editItemNameEdit.text.toString().trim()
        if (name.isEmpty()) {
            showSingleToast(R.string.edit_name_list_blank_name_error)
            return
        }
        showLoader()
        ui.editItemSave.isEnabled = false
        val mainCategory = CategoryManager.getInstannce().mainCategory
        if (type == "favorites") {
            val list = UserManager.getInstance().selectedList
            RequestsManager.getInstannce().renameList(this, mainCategory, list?.id.orEmpty(), name, object : RequestsManager.RequestsManagerInter {
                override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                    if (list != null) {
                        // The lists screen shows this same object, so the new name appears there.
                        list.name = name
                        finish()
                    } else {
                        reloadLists(mainCategory)
                    }
                }

                override fun onRequestError(error: String?) = onSaveError(error)
            })
        } else {
            // Only a new owner search carries the owner; edits keep their filters and owner.
            val ownerId = if (type == "searchMerch") AdManager.getInstannce().selectedAd?.ownerGroupId else null
            RequestsManager.getInstannce().editSavedSearch(
                this, mainCategory, CategoryManager.getInstannce().subCategory, savedSearchId, name, notifications, ownerId,
                object : RequestsManager.RequestsManagerInter {
                    override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                        if (savedSearchId == "") showToast(R.string.saved_searched_success)
                        // Request code 14 callers reload their searches on "newlist".
                        setResult(14, Intent().putExtra("newlist", true))
                        finish()
                    }

                    override fun onRequestError(error: String?) = onSaveError(error)
                })
        }
    }

    /**
     * A created list has to be fetched to be known; the refreshed shared lists are what the lists
     * screen shows when it resumes.
     */
    private fun reloadLists(mainCategory: CategoryManager.MainCategory) {
        UserManager.getInstance().getFavoritesList(this, mainCategory, object : UserManager.GetUserListInter {
            override fun onListReady(favoritesLists: ArrayList<FavoritesList>) {
                if (!isFinishing) finish()
            }

            // The list exists even when it could not be fetched; it shows on the next load.
            override fun onError(error: String) {
                if (!isFinishing) finish()
            }
        })
    }

    private fun onSaveError(error: String?) {
        loader?.visibility = View.GONE
        ui.editItemSave.isEnabled = true
        if (error.isNullOrEmpty()) showSingleToast(R.string.something_went_wrong) else showSingleToast(error)
    }
}
